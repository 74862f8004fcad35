/*
 * Fills a TextHolder's single text field from the row view by the tvText id and clears it on
 * unbind. The lookup is required, so a row layout without that id fails when the holder is built,
 * and a second unbind throws IllegalStateException.
 */
package com.callebex.terredct.ui.notif.all;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class NotifAdapter$TextHolder_ViewBinding implements Unbinder {
  private NotifAdapter.TextHolder target;

  @UiThread
  public NotifAdapter$TextHolder_ViewBinding(NotifAdapter.TextHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    NotifAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}

/*
 * Fills a NotifHolder's photo, title and description fields from the row view by id, and nulls
 * them again on unbind. Each lookup is required, so a row layout missing any of the three ids
 * fails when the holder is built.
 */
package com.callebex.terredct.ui.notif.all;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class NotifAdapter$NotifHolder_ViewBinding implements Unbinder {
  private NotifAdapter.NotifHolder target;

  @UiThread
  public NotifAdapter$NotifHolder_ViewBinding(NotifAdapter.NotifHolder target, View source) {
    this.target = target;

    target.sdvPhoto = Utils.findRequiredViewAsType(source, R.id.sdvPhoto, "field 'sdvPhoto'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AvenirTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    NotifAdapter.NotifHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvPhoto = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}

/*
 * Looks up tvText in a text row, assigns it to TextHolder.tvText, and sets it back to null on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.callebex.terredct.ui.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class MessageAdapter$TextHolder_ViewBinding implements Unbinder {
  private MessageAdapter.TextHolder target;

  @UiThread
  public MessageAdapter$TextHolder_ViewBinding(MessageAdapter.TextHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}

/*
 * Connects the body and time views of a sent-message row to MessageSentHolder's fields, failing at
 * construction if either id is missing or not an AvenirTextView; unbind clears them and throws if
 * called twice.
 */
package com.callebex.terredct.ui.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class MessageAdapter$MessageSentHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageSentHolder target;

  @UiThread
  public MessageAdapter$MessageSentHolder_ViewBinding(MessageAdapter.MessageSentHolder target,
      View source) {
    this.target = target;

    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_message_body, "field 'tvMessageBody'", AvenirTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", AvenirTextView.class);
  }

  /**
   * Reads target into a local and clears the field before nulling the views, so a repeated call
   * sees null and throws instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageSentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessageBody = null;
    target.tvMessageTime = null;
  }
}

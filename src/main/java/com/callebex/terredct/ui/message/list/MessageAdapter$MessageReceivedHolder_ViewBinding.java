/*
 * Connects the four views of a received-message row to MessageReceivedHolder's fields and clears
 * them again. The constructor looks each view up by id in the inflated row and fails if one is
 * missing or of the wrong class; unbind nulls the fields and may run only once.
 */
package com.callebex.terredct.ui.message.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class MessageAdapter$MessageReceivedHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageReceivedHolder target;

  @UiThread
  public MessageAdapter$MessageReceivedHolder_ViewBinding(MessageAdapter.MessageReceivedHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view is not
    // an ImageView.
    target.imageMessageProfile = Utils.findRequiredViewAsType(source, R.id.image_message_profile, "field 'imageMessageProfile'", ImageView.class);
    target.tvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'tvMessageName'", AvenirTextView.class);
    target.tvMessageBody = Utils.findRequiredViewAsType(source, R.id.tv_message_body, "field 'tvMessageBody'", AvenirTextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", AvenirTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageReceivedHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMessageProfile = null;
    target.tvMessageName = null;
    target.tvMessageBody = null;
    target.tvMessageTime = null;
  }
}

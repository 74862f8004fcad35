/*
 * Binds a user row's photo, name and last-message views into a UserHolder by id and type, and
 * releases them on unbind.
 */
package com.callebex.terredct.ui.talk.list;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class UserAdapter$UserHolder_ViewBinding implements Unbinder {
  private UserAdapter.UserHolder target;

  @UiThread
  public UserAdapter$UserHolder_ViewBinding(UserAdapter.UserHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or belongs to another view type,
    // so a built holder always has all three views.
    target.sdvUserPhoto = Utils.findRequiredViewAsType(source, R.id.sdv_user_photo, "field 'sdvUserPhoto'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AvenirTextView.class);
    target.tvLastMsg = Utils.findRequiredViewAsType(source, R.id.tv_last_msg, "field 'tvLastMsg'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    UserAdapter.UserHolder target = this.target;
    // The target is cleared before its fields, so a repeated unbind throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvUserPhoto = null;
    target.tvUserName = null;
    target.tvLastMsg = null;
  }
}

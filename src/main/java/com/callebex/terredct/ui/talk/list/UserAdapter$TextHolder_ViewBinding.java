/*
 * Finds the text row's tvText view by id and type when a TextHolder is built, and clears it again
 * on unbind.
 */
package com.callebex.terredct.ui.talk.list;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class UserAdapter$TextHolder_ViewBinding implements Unbinder {
  private UserAdapter.TextHolder target;

  @UiThread
  public UserAdapter$TextHolder_ViewBinding(UserAdapter.TextHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tvText, or if that view is not an AvenirTextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    UserAdapter.TextHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}

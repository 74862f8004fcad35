/*
 * Binds LoginAct to its layout. The constructor finds the two text fields and the two clickable
 * views under the given root, failing if any is missing or of the wrong type, and routes their
 * clicks to onLoginClick and onllSignUpClick through debouncing listeners. unbind undoes this
 * once, clearing the fields and detaching both listeners.
 */
package com.callebex.terredct.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirEditText;

public class LoginAct_ViewBinding implements Unbinder {
  private LoginAct target;

  /**
   * Holds the tvLogin view so unbind can detach its click listener.
   */
  private View view2131231063;

  /**
   * Holds the llSignUp view for the same purpose.
   */
  private View view2131230892;

  @UiThread
  public LoginAct_ViewBinding(LoginAct target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAct_ViewBinding(final LoginAct target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AvenirEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AvenirEditText.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onLoginClick'");
    view2131231063 = view;
    // The debouncing listener ignores a click that arrives right after another, which limits
    // duplicate login requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSignUp, "method 'onllSignUpClick'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onllSignUpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAct target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;

    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
  }
}

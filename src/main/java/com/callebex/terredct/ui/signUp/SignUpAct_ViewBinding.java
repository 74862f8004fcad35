/*
 * Connects SignUpAct's fields to views in its layout and wires its click handlers through
 * ButterKnife. The constructor looks each id up under the given root, which by default is the
 * window's decor view, and assigns the fields. Taps on the gender, state and city views go to
 * onViewClicked, and taps on the sign-up button go to signUpClick. The four clickable views are
 * kept so unbind can clear their listeners along with every view field.
 */
package com.callebex.terredct.ui.signUp;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirTextView;

public class SignUpAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SignUpAct target;

  private View sexeView;

  private View stateView;

  private View cityView;

  private View signUpView;

  public SignUpAct_ViewBinding(SignUpAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpAct_ViewBinding(final SignUpAct target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has another type, naming the field in the
    // message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AvenirTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AvenirEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AvenirEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AvenirEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", AvenirEditText.class);
    target.etPasswordRe = Utils.findRequiredViewAsType(source, R.id.etPasswordRe, "field 'etPasswordRe'", AvenirEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AvenirEditText.class);
    // One lookup serves both the field and the click hookup for the same view.
    view = Utils.findRequiredView(source, R.id.tvSexe, "field 'tvSexe' and method 'onViewClicked'");
    target.tvSexe = Utils.castView(view, R.id.tvSexe, "field 'tvSexe'", AvenirTextView.class);
    sexeView = view;
    // The debouncing listener drops clicks that arrive in quick succession after one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tvState, "field 'tvState'", AvenirTextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbNotif = Utils.findRequiredViewAsType(source, R.id.cbNotif, "field 'cbNotif'", CheckBox.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", AvenirTextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The sign-up button has no field and only its click is bound; signUpClick is package-private,
    // so this class in the same package can call it.
    view = Utils.findRequiredView(source, R.id.tv_signUp, "method 'signUpClick'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.signUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpAct target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etPasswordRe = null;
    target.etPhone = null;
    target.tvSexe = null;
    target.tvState = null;
    target.cbNotif = null;
    target.cbPrivacy = null;
    target.tvCity = null;

    // Clearing the listeners drops the views' references back to the activity held by the
    // anonymous listeners.
    sexeView.setOnClickListener(null);
    sexeView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}

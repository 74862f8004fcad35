/*
 * Connects OrderFrag to its layout: the constructor finds each required view by id, stores it in
 * the fragment's package-private fields, and sets click listeners that route the gender, state and
 * city fields to onViewClicked, tv_contact to onClickContact and tvOrder to sendOrder. Views that
 * only carry a listener are kept here as well so unbind can detach them. unbind reverses all of
 * this once; a second call throws.
 */
package com.callebex.terredct.ui.order.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirTextView;

public class OrderFrag_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private OrderFrag target;

  /**
   * These view fields hold the views given a listener, kept only so unbind can remove it.
   */
  private View view2131231078;

  private View view2131231079;

  private View view2131231058;

  private View view2131231087;

  private View view2131231065;

  @UiThread
  public OrderFrag_ViewBinding(final OrderFrag target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws, with the quoted description used in the
    // message.
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AvenirEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AvenirEditText.class);
    view = Utils.findRequiredView(source, R.id.tvSexe, "field 'tvSexe' and method 'onViewClicked'");
    target.tvSexe = Utils.castView(view, R.id.tvSexe, "field 'tvSexe'", AvenirTextView.class);
    view2131231078 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tvState, "field 'tvState'", AvenirTextView.class);
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", AvenirTextView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AvenirEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AvenirEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClickContact'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContact();
      }
    });
    // tvOrder triggers sendOrder, which validates the form and posts the order.
    view = Utils.findRequiredView(source, R.id.tvOrder, "method 'sendOrder'");
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendOrder();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderFrag target = this.target;
    // target is cleared just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; the listeners are removed
    // after, so the views no longer reach the fragment.
    target.etFirstName = null;
    target.etLastName = null;
    target.tvSexe = null;
    target.tvState = null;
    target.tvCity = null;
    target.etEmail = null;
    target.etPhone = null;
    target.toolbar = null;

    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
  }
}

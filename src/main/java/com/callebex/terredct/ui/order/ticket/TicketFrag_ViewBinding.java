/*
 * Binds a TicketFrag's views from an inflated view tree. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that
 * forward to the fragment's onViewClicked or sendTicket. The views that get listeners are also
 * kept in this binding's own fields, so unbind can detach their listeners later. unbind is meant
 * to be called once after construction; a second call throws IllegalStateException.
 */
package com.callebex.terredct.ui.order.ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirEditText;
import com.callebex.terredct.view.AvenirTextView;

public class TicketFrag_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private TicketFrag target;

  /**
   * The views that carry listeners are kept here, apart from the fragment's fields, so unbind can
   * still reach them. tvOrder has no fragment field, so tvOrderView is the only reference to it.
   */
  private View tvSexeView;

  private View tvStateView;

  private View tvCityView;

  private View tvFromDateView;

  private View tvToDateView;

  private View tvOrderView;

  @UiThread
  public TicketFrag_ViewBinding(final TicketFrag target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, stored here
    // and then given a listener.
    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", AvenirEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", AvenirEditText.class);
    // findRequiredView throws if the id is absent from the tree. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tvSexe, "field 'tvSexe' and method 'onViewClicked'");
    target.tvSexe = Utils.castView(view, R.id.tvSexe, "field 'tvSexe'", AvenirTextView.class);
    tvSexeView = view;
    // The debouncing listener drops rapid repeat taps, so one tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five views share this one handler, which receives the clicked view so it can tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvState, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tvState, "field 'tvState'", AvenirTextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", AvenirTextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", AvenirEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", AvenirEditText.class);
    target.etFrom = Utils.findRequiredViewAsType(source, R.id.etFrom, "field 'etFrom'", AvenirEditText.class);
    target.etTo = Utils.findRequiredViewAsType(source, R.id.etTo, "field 'etTo'", AvenirEditText.class);
    view = Utils.findRequiredView(source, R.id.tvFromDate, "field 'tvFromDate' and method 'onViewClicked'");
    target.tvFromDate = Utils.castView(view, R.id.tvFromDate, "field 'tvFromDate'", AvenirTextView.class);
    tvFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToDate, "field 'tvToDate' and method 'onViewClicked'");
    target.tvToDate = Utils.castView(view, R.id.tvToDate, "field 'tvToDate'", AvenirTextView.class);
    tvToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbIsFromTo = Utils.findRequiredViewAsType(source, R.id.cbIsFromTo, "field 'cbIsFromTo'", CheckBox.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", AvenirEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvOrder is bound only for its click and has no field on the fragment. Its handler takes no
    // view argument.
    view = Utils.findRequiredView(source, R.id.tvOrder, "method 'sendTicket'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTicket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFrag target = this.target;
    // Guards against unbinding twice, since every field below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.tvSexe = null;
    target.tvState = null;
    target.tvCity = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etFrom = null;
    target.etTo = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.cbIsFromTo = null;
    target.etNumber = null;
    target.toolbar = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment.
    tvSexeView.setOnClickListener(null);
    tvSexeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvFromDateView.setOnClickListener(null);
    tvFromDateView = null;
    tvToDateView.setOnClickListener(null);
    tvToDateView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
  }
}

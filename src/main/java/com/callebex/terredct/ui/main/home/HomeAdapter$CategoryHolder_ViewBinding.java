/*
 * Wires the four category tiles of a category row to the holder's click methods through
 * ButterKnife's DebouncingOnClickListener, which drops a click that follows another too closely.
 * Each tile view is kept in its own field so that unbind can remove its listener. The constructor
 * must run before unbind, and unbind may run only once.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class HomeAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private HomeAdapter.CategoryHolder target;

  /**
   * Kept only so unbind can reach this tile; the other three view fields below do the same for
   * their tiles.
   */
  private View view2131230893;

  private View view2131230895;

  private View view2131230894;

  private View view2131230889;

  public HomeAdapter$CategoryHolder_ViewBinding(final HomeAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llTicket, "method 'onClickllTicket'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickllTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.llVisa, "method 'onClickVisa'");
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisa();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTrip, "method 'onClickTrip'");
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.llImmi, "method 'onClickImmi'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImmi();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read from the field directly here, but the null check still makes a second call
    // throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}

/*
 * Wires the retry view of an EmptyHolder row. The constructor finds the required tvRetry view and
 * sets a debounced listener that calls onClickRetry, and unbind detaches that listener. The holder
 * gets no view fields from this binding, only the click, and a second unbind throws.
 */
package com.callebex.terredct.ui.product.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class ProductAdapter$EmptyHolder_ViewBinding implements Unbinder {
  private ProductAdapter.EmptyHolder target;

  /**
   * Kept only so unbind can remove the listener, because the holder has no field for this view.
   */
  private View tvRetryView;

  @UiThread
  public ProductAdapter$EmptyHolder_ViewBinding(final ProductAdapter.EmptyHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'onClickRetry'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.EmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

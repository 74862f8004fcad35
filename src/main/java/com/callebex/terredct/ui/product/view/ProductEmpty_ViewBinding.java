/*
 * Wires ProductEmpty's tvOther view to onViewClicked with a ButterKnife debouncing listener, which
 * drops a second tap that arrives before the first is handled. The view is kept so that unbind can
 * detach the listener.
 */
package com.callebex.terredct.ui.product.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class ProductEmpty_ViewBinding implements Unbinder {
  private ProductEmpty target;

  private View view2131231066;

  @UiThread
  public ProductEmpty_ViewBinding(final ProductEmpty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvOther, "method 'onViewClicked'");
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared here, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131231066.setOnClickListener(null);
    view2131231066 = null;
  }
}

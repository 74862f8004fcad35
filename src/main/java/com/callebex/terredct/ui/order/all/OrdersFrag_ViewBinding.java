/*
 * Binds OrdersFrag's recycler view, swipe-refresh container and toolbar from the inflated layout,
 * and clears them on unbind. Each lookup throws if its id is missing or its view has another type.
 * A second unbind throws.
 */
package com.callebex.terredct.ui.order.all;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirRecyclerView;

public class OrdersFrag_ViewBinding implements Unbinder {
  private OrdersFrag target;

  public OrdersFrag_ViewBinding(OrdersFrag target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rvOrder, "field 'rvOrder'", AvenirRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    OrdersFrag target = this.target;
    // The stored target going null is the only record that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.swipeContainer = null;
    target.toolbar = null;
  }
}

/*
 * Butter Knife binding that, when constructed, finds the list, swipe container and toolbar by id
 * in the inflated layout and assigns them to the fragment. unbind nulls them again.
 */
package com.callebex.terredct.ui.product.all;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class ProductsFrag_ViewBinding implements Unbinder {
  private ProductsFrag target;

  public ProductsFrag_ViewBinding(ProductsFrag target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.rvPoduct = Utils.findRequiredViewAsType(source, R.id.rvPoduct, "field 'rvPoduct'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProductsFrag target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPoduct = null;
    target.swipeContainer = null;
    target.toolbar = null;
  }
}

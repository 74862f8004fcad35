/*
 * Looks up the recycler view, swipe container and toolbar in the fragment's root view and stores
 * them on the fragment, and unbind sets them back to null. Every lookup is required, so the
 * constructor throws if the layout lacks one of the ids or holds a view of another class. unbind
 * clears its target first, so it can run only once; a second call throws IllegalStateException.
 */
package com.callebex.terredct.ui.visa.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirRecyclerView;

public class VisasFrag_ViewBinding implements Unbinder {
  private VisasFrag target;

  @UiThread
  public VisasFrag_ViewBinding(VisasFrag target, View source) {
    this.target = target;

    target.rvVisa = Utils.findRequiredViewAsType(source, R.id.rv_visa, "field 'rvVisa'", AvenirRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisasFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVisa = null;
    target.swipeContainer = null;
    target.toolbar = null;
  }
}

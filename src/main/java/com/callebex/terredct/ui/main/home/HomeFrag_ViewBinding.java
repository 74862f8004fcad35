/*
 * Connects HomeFrag to its layout. The constructor looks up the three required views and stores
 * them in the fragment's fields. It also attaches click listeners on llProducts and tv_contact
 * that call onClickProducts and onClickContact. Those two views are kept so unbind can detach
 * their listeners and drop every reference.
 */
package com.callebex.terredct.ui.main.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.callebex.terredct.R;

public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;

  private View view2131230890;

  private View view2131231087;

  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A required lookup fails at bind time if the id is missing from source, rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.llProducts, "method 'onClickProducts'");
    view2131230890 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProducts();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClickContact'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContact();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHome = null;
    target.toolbar = null;

    // Removing the listeners keeps the views from holding the fragment through the anonymous
    // classes.
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
  }
}

/*
 * Connects ProductFrag's layout to its fields and click handlers. Each view is looked up by id in
 * the inflated root, cast to the field's type and assigned, and ButterKnife's required lookups
 * fail on a missing id rather than leave a field null. The price, order and contact views get
 * debouncing listeners that call onClickProductPrice, onClickOrder and onClickContact. They are
 * kept here so that unbind can clear the fragment's view fields and detach those listeners.
 */
package com.callebex.terredct.ui.product.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class ProductFrag_ViewBinding implements Unbinder {
  private ProductFrag target;

  private View view2131231087;

  private View view2131231065;

  private View view2131231075;

  @UiThread
  public ProductFrag_ViewBinding(final ProductFrag target, View source) {
    this.target = target;

    View view;
    target.sdvProductPhoto = Utils.findRequiredViewAsType(source, R.id.sdvProductPhoto, "field 'sdvProductPhoto'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", AvenirTextView.class);
    target.tvProductFolder = Utils.findRequiredViewAsType(source, R.id.tvProductFolder, "field 'tvProductFolder'", AvenirTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    // tvProductPrice is both a bound field and a click target, so it is looked up once, then cast
    // and given the listener. tvOrder follows the same pattern.
    view = Utils.findRequiredView(source, R.id.tvProductPrice, "field 'tvProductPrice' and method 'onClickProductPrice'");
    target.tvProductPrice = Utils.castView(view, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProductPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'onClickOrder'");
    target.tvOrder = Utils.castView(view, R.id.tvOrder, "field 'tvOrder'", AvenirTextView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrder();
      }
    });
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", FrameLayout.class);
    target.ivPlane = Utils.findRequiredViewAsType(source, R.id.ivPlane, "field 'ivPlane'", ImageView.class);
    // tv_contact has only a click handler, so it is kept here but not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_contact, "method 'onClickContact'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind throws
    // "Bindings already cleared".
    ProductFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvProductPhoto = null;
    target.toolbar = null;
    target.tvProductDesc = null;
    target.tvProductFolder = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvOrder = null;
    target.llHeader = null;
    target.ivPlane = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
  }
}

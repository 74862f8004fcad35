/*
 * Fills the four view fields of a ProductHolder row (photo, name, price and description) from its
 * item view. It throws if an id is missing or its view has the wrong type. unbind nulls those
 * fields and clears target, so a second call throws IllegalStateException. No listeners are set
 * here; the adapter sets the row's click listener itself while binding.
 */
package com.callebex.terredct.ui.product.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class ProductAdapter$ProductHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductHolder target;

  @UiThread
  public ProductAdapter$ProductHolder_ViewBinding(ProductAdapter.ProductHolder target,
      View source) {
    this.target = target;

    target.sdvProductPhoto = Utils.findRequiredViewAsType(source, R.id.sdvProductPhoto, "field 'sdvProductPhoto'", SimpleDraweeView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", AvenirTextView.class);
    // Name and price are looked up as plain TextView, while the description is looked up as
    // AvenirTextView, to match the holder's declared field types.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvProductPhoto = null;
    target.tvProductDesc = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}

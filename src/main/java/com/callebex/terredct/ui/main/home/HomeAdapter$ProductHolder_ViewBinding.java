/*
 * Fills a product row holder's photo, description, name, price and back-icon fields from the row's
 * view, checking each view's type. Unbind nulls them so the holder stops referencing the views.
 * Both calls run once each, in that order.
 */
package com.callebex.terredct.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class HomeAdapter$ProductHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ProductHolder target;

  public HomeAdapter$ProductHolder_ViewBinding(HomeAdapter.ProductHolder target, View source) {
    this.target = target;

    // The description is typed as AvenirTextView, while name and price are plain TextView to match
    // the holder's fields; a layout view of another class throws here.
    target.sdvProductPhoto = Utils.findRequiredViewAsType(source, R.id.sdvProductPhoto, "field 'sdvProductPhoto'", SimpleDraweeView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", AvenirTextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvProductPhoto = null;
    target.tvProductDesc = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.ivBack = null;
  }
}

/*
 * Binds the single tvText field of a TextHolder row from its item view, failing if the id is
 * absent or of the wrong type. unbind nulls that field again, and a second unbind throws because
 * target is already null.
 */
package com.callebex.terredct.ui.product.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class ProductAdapter$TextHolder_ViewBinding implements Unbinder {
  private ProductAdapter.TextHolder target;

  @UiThread
  public ProductAdapter$TextHolder_ViewBinding(ProductAdapter.TextHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAdapter.TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}

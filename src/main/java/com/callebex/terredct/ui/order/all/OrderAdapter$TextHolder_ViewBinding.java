/*
 * Binds the single text view of an OrderAdapter.TextHolder row, and clears it again on unbind.
 */
package com.callebex.terredct.ui.order.all;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class OrderAdapter$TextHolder_ViewBinding implements Unbinder {
  private OrderAdapter.TextHolder target;

  public OrderAdapter$TextHolder_ViewBinding(OrderAdapter.TextHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", AvenirTextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.TextHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}

/*
 * Binds the twelve view fields of an OrderAdapter.OrderHolder to child views of one order row, and
 * sets them back to null on unbind. The constructor looks each view up by resource id in the given
 * row and casts it to the field's declared type. unbind can run only once per binding, because it
 * clears the stored holder first and throws if it finds it already cleared.
 */
package com.callebex.terredct.ui.order.all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.callebex.terredct.R;
import com.callebex.terredct.view.AvenirTextView;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It stays non-null until unbind, and unbind uses a null value here to
   * mean the bindings are already cleared.
   */
  private OrderAdapter.OrderHolder target;

  public OrderAdapter$OrderHolder_ViewBinding(OrderAdapter.OrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view has a different
    // type. The quoted field name is only used in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AvenirTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", AvenirTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AvenirTextView.class);
    target.tvSexe = Utils.findRequiredViewAsType(source, R.id.tvSexe, "field 'tvSexe'", AvenirTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", AvenirTextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", AvenirTextView.class);
    target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_order_statu, "field 'tvOrderStatu'", AvenirTextView.class);
    target.tvOrderAddTime = Utils.findRequiredViewAsType(source, R.id.tv_order_add_time, "field 'tvOrderAddTime'", AvenirTextView.class);
    target.sdvProductPhoto = Utils.findRequiredViewAsType(source, R.id.sdvProductPhoto, "field 'sdvProductPhoto'", SimpleDraweeView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tvProductDesc, "field 'tvProductDesc'", AvenirTextView.class);
    // The product name and price views are looked up as plain TextView, to match the holder's
    // field types.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.OrderHolder target = this.target;
    // A second unbind throws instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.tvSexe = null;
    target.tvState = null;
    target.tvCity = null;
    target.tvOrderStatu = null;
    target.tvOrderAddTime = null;
    target.sdvProductPhoto = null;
    target.tvProductDesc = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}

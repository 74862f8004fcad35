/*
 * Supplies OrderPresenter for injection: each get() takes a view from the provider and wraps it in
 * a new presenter, so every call yields a separate instance; create is a static form of the
 * constructor.
 */
package com.callebex.terredct.ui.order.add;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.ViewContract> viewContractProvider;

  public OrderPresenter_Factory(Provider<OrderContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public OrderPresenter get() {
    return new OrderPresenter(viewContractProvider.get());
  }

  public static Factory<OrderPresenter> create(
      Provider<OrderContract.ViewContract> viewContractProvider) {
    return new OrderPresenter_Factory(viewContractProvider);
  }
}

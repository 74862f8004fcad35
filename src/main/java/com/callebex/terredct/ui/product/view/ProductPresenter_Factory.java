/*
 * Builds a new ProductPresenter on each get, passing whatever view the provider supplies at that
 * moment; create is a static shortcut for the constructor. ProductFrag itself calls the
 * ProductPresenter constructor directly.
 */
package com.callebex.terredct.ui.product.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductContract.ViewContract> viewContractProvider;

  public ProductPresenter_Factory(Provider<ProductContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public ProductPresenter get() {
    return new ProductPresenter(viewContractProvider.get());
  }

  public static Factory<ProductPresenter> create(
      Provider<ProductContract.ViewContract> viewContractProvider) {
    return new ProductPresenter_Factory(viewContractProvider);
  }
}

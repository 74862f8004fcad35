/*
 * Builds a new ProfilPresenter on each get, using the view the provider returns at that moment;
 * create wraps a provider in a factory. Nothing is cached between calls.
 */
package com.callebex.terredct.ui.user.profil;

import com.callebex.terredct.ui.product.view.ProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilPresenter_Factory implements Factory<ProfilPresenter> {
  private final Provider<ProductContract.ViewContract> viewContractProvider;

  public ProfilPresenter_Factory(Provider<ProductContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public ProfilPresenter get() {
    return new ProfilPresenter(viewContractProvider.get());
  }

  public static Factory<ProfilPresenter> create(
      Provider<ProductContract.ViewContract> viewContractProvider) {
    return new ProfilPresenter_Factory(viewContractProvider);
  }
}

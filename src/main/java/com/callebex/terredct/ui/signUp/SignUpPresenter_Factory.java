/*
 * Builds SignUpPresenter instances for Dagger. Each get() takes the view from the stored provider
 * and returns a new presenter, and the static create wraps a provider in a factory.
 */
package com.callebex.terredct.ui.signUp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<SignUpContract.ViewContract> viewContractProvider;

  public SignUpPresenter_Factory(Provider<SignUpContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public SignUpPresenter get() {
    // No instance is reused, so two get() calls give two separate presenters.
    return new SignUpPresenter(viewContractProvider.get());
  }

  public static Factory<SignUpPresenter> create(
      Provider<SignUpContract.ViewContract> viewContractProvider) {
    return new SignUpPresenter_Factory(viewContractProvider);
  }
}

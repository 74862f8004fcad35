/*
 * Factory that builds a new LoginPresenter on every get call, passing the view contract the
 * provider returns at that moment; create wraps a provider in such a factory.
 */
package com.callebex.terredct.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.ViewContract> viewContractProvider;

  public LoginPresenter_Factory(Provider<LoginContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public LoginPresenter get() {
    // Nothing is cached, so two calls give two presenters.
    return new LoginPresenter(viewContractProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<LoginContract.ViewContract> viewContractProvider) {
    return new LoginPresenter_Factory(viewContractProvider);
  }
}

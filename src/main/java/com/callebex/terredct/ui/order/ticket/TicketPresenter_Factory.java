/*
 * Dagger factory that builds a new TicketPresenter on every get call. It pulls the view contract
 * from the provider at that moment, not when the factory is created, and create is a static
 * shortcut for the constructor.
 */
package com.callebex.terredct.ui.order.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  private final Provider<TicketContract.ViewContract> viewContractProvider;

  public TicketPresenter_Factory(Provider<TicketContract.ViewContract> viewContractProvider) {
    this.viewContractProvider = viewContractProvider;
  }

  @Override
  public TicketPresenter get() {
    return new TicketPresenter(viewContractProvider.get());
  }

  public static Factory<TicketPresenter> create(
      Provider<TicketContract.ViewContract> viewContractProvider) {
    return new TicketPresenter_Factory(viewContractProvider);
  }
}

/*
 * Presenter for the ticket screen: it holds the view contract injected through its constructor,
 * tells that view to initialise its views on subscribe, and does nothing on unsubscribe.
 */
package com.callebex.terredct.ui.order.ticket;

import javax.inject.Inject;

public class TicketPresenter implements TicketContract.Presenter {

  private TicketContract.ViewContract viewContract;

  @Inject
  public TicketPresenter(TicketContract.ViewContract viewContract) {
    this.viewContract = viewContract;
  }

  @Override
  public void subscribe() {
    viewContract.iniViews();
  }

  @Override
  public void unSubscribe() {
  }

}

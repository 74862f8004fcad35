/*
 * Starts the order form: the presenter keeps the view it was built with, and subscribe hands
 * control back through iniViews, which fills the form.
 */
package com.callebex.terredct.ui.order.add;

import javax.inject.Inject;

public class OrderPresenter implements OrderContract.Presenter {

    private OrderContract.ViewContract viewContract;

    @Inject
    public OrderPresenter(OrderContract.ViewContract viewContract) {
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

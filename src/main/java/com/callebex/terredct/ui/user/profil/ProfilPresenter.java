/*
 * Drives the product view: subscribe asks the view to set itself up, and unSubscribe does nothing,
 * so the presenter holds no state besides the view it was built with.
 */
package com.callebex.terredct.ui.user.profil;

import com.callebex.terredct.ui.product.view.ProductContract;

import javax.inject.Inject;

public class ProfilPresenter implements ProductContract.Presenter {

    private final ProductContract.ViewContract viewContract;

    @Inject
    public ProfilPresenter(ProductContract.ViewContract viewContract) {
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

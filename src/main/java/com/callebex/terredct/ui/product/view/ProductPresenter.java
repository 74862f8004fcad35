/*
 * Keeps the view it was built with and, on subscribe, asks that view to initialise itself;
 * ProductFrag responds by loading the stored product.
 */
package com.callebex.terredct.ui.product.view;

import javax.inject.Inject;

public class ProductPresenter implements ProductContract.Presenter {

    private ProductContract.ViewContract viewContract;

    @Inject
    public ProductPresenter(ProductContract.ViewContract viewContract)
    {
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

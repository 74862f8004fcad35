package com.callebex.terredct.ui.product.view;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ProductContract {

    /**
     * ProductFrag implements this; iniViews from BaseView is what the presenter calls on
     * subscribe.
     */
    interface ViewContract extends BaseView<Presenter> {

        /**
         * Fills the screen from the given product and stores it in preferences as the current one.
         */
        void iniProduct(Product product);
    }

    interface Presenter extends BasePresenter {
    }
}

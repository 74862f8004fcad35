/*
 * Pairs the order form view, which fills itself from a Product through iniProduct, with a
 * presenter adding nothing to BasePresenter.
 */
package com.callebex.terredct.ui.order.add;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

public interface OrderContract {

    interface ViewContract extends BaseView<Presenter> {

        void iniProduct(Product product);
    }

    interface Presenter extends BasePresenter {

    }
}

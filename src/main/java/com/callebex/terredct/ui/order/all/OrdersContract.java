/*
 * Contract between the order list screen and its presenter. The view takes a mixed list of rows
 * through dataToViews, and the presenter reloads orders through updateOrders.
 */
package com.callebex.terredct.ui.order.all;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

public interface OrdersContract {
    interface ViewContract extends BaseView<Presenter> {
        void openOrder(Product product);


        void dataToViews(ArrayList<Object> objects);

        @Override
        void iniViews();
    }

    interface Presenter extends BasePresenter {
        void updateOrders();
    }
}

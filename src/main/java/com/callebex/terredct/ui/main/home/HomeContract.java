/*
 * Declares what the home screen view must offer and what its presenter must offer. The adapter
 * calls the open methods on row clicks, and dataToViews takes an untyped ArrayList<Object>, like
 * the adapter's row list.
 */
package com.callebex.terredct.ui.main.home;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;
import com.callebex.terredct.ui.product.all.ProductsContract;

import java.util.ArrayList;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface HomeContract
{

    interface ViewContract extends BaseView<ProductsContract.Presenter>
    {

        void iniViews();

        void dataToViews(ArrayList<Object> objects);

        void updateNotifCount();

        void openProduct(Product product);

        void openProduct(Integer id);

        /**
         * Receives ShowMore.getWhat() from a show-more row.
         */
        void open(String what);

        void openVisa(Visa visa);

    }

    interface Presenter extends BasePresenter
    {
        void updateProducts();

        void updateView();

    }

}

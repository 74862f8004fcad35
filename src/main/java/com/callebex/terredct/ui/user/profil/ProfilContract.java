/*
 * Declares the presenter and view roles for a product screen; the view must be able to show a
 * given Product.
 */
package com.callebex.terredct.ui.user.profil;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

public interface ProfilContract {
    interface Presenter extends BasePresenter {
    }

    interface ViewContract extends BaseView<ProfilContract.Presenter> {
        void iniProduct(Product product);
    }
}

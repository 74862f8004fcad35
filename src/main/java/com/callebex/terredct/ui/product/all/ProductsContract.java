/*
 * Declares the products screen's contracts. The view receives mixed row lists, opens a product,
 * shows an empty state, and exposes its presenter and a getCat value. The presenter reloads
 * products.
 */
package com.callebex.terredct.ui.product.all;

import com.callebex.terredct.model.Product;
import com.callebex.terredct.ui.common.BasePresenter;
import com.callebex.terredct.ui.common.BaseView;

import java.util.ArrayList;

public interface ProductsContract {
  interface ViewContract extends BaseView<Presenter> {
    void dataToViews(ArrayList<Object> objects);

    void openProduct(Product product);

    void emptyProducts();

    ProductsPresenter getProductsPresenter();

    int getCat();
  }

  interface Presenter extends BasePresenter {
    void updateProducts();
  }

}

/*
 * Loads products for the list view. subscribe shows what the local store holds for the view's
 * category and fetches from the server only when the store is empty. updateProducts requests the
 * "product" endpoint on a new thread and handles the result on the main thread. It stores the
 * fetched items and re-reads the store so the view gets the same filtering as the local path.
 * Errors and completion end the view's progress indicator.
 */
package com.callebex.terredct.ui.product.all;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductsPresenter implements ProductsContract.Presenter
{
    private ProductsContract.ViewContract viewContract;
    private ProductData productData;
    private ApiSer apiSer;
    private ArrayList<Product> products;

    public ProductsPresenter(ProductsContract.ViewContract viewContract, ProductData productData,
                             ApiSer apiSer)
    {
        this.viewContract = viewContract;
        this.productData = productData;
        this.apiSer = apiSer;
    }

    @Override
    public void subscribe()
    {
        // Views and the objects list are prepared before any data is delivered.
        viewContract.iniViews();
        products = new ArrayList<>();
        if (viewContract.getCat() != -1)
        {
            products = productData.getProductsBy(viewContract.getCat());
        }else{
            products = productData.query("");
        }

        // Nothing cached locally yet, so fetch from the server
        if (products.size() == 0 )
        {
            updateProducts();
        }else{
            viewContract.dataToViews(new ArrayList<Object>(products));
        }

    }

    @Override
    public void unSubscribe()
    {
    }

    @Override
    public void updateProducts()
    {
        viewContract.showProgress();
        // The progress indicator is hidden again in onError or onComplete.
        apiSer.get("product", null).cache().subscribeOn(Schedulers
                .newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {

            }

            @Override
            public void onNext(JsonObject s)
            {
                // Expects the response to hold the array at data.productList, which Gson turns
                // into Product objects.
                JsonArray data = s.getAsJsonObject("data").getAsJsonArray("productList");
                ArrayList<Product> products = new Gson().fromJson(data, new TypeToken<ArrayList<Product
                        >>(){}.getType());

                productData.addProducts(products, AppConstant.DATA_UPDATED);

                products.clear();
                ArrayList<Product> list;
                // Re-reading the store applies the category filter and returns what the store
                // holds after the insert, not just the raw response.
                if (viewContract.getCat() != -1)
                    list = productData.getProductsBy(viewContract.getCat());
                else
                    list = productData.query("");


                viewContract.dataToViews(new ArrayList<Object>(list));
            }

            @Override
            public void onError(Throwable e)
            {
                // On failure the view shows the empty marker only if the store has nothing.
                // Progress is hidden here because onComplete is not called after an error.
                viewContract.emptyProducts();
                viewContract.hideProgress();
            }

            @Override
            public void onComplete()
            {
                viewContract.hideProgress();
            }
        });
    }

}

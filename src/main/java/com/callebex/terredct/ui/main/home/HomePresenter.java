/*
 * Builds the home feed and keeps it in sync with the server. start picks one of three paths: a
 * network refresh when prefs report an update is due and the device is online, a refresh when no
 * products are stored, or otherwise a build from local data. updateProducts fetches the product
 * endpoint, saves the products and the alert, then calls updateView. updateView assembles the
 * mixed list and pushes it to the view. The alert is held both in a field and in prefs, so a
 * rebuild without network still shows it.
 */
package com.callebex.terredct.ui.main.home;

import android.util.Log;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.data.ProductData;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.Alert;
import com.callebex.terredct.model.Category;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.ShowMore;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.utils.NetworkUtils;
import com.callebex.terredct.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomePresenter implements HomeContract.Presenter {
    public static final String TAG = HomePresenter.class.getSimpleName();
    private HomeContract.ViewContract view;
    private ProductData productData;
    private VisaData visaData;
    private ApiSer apiSer;
    /**
     * Starts empty; start treats an empty list as "nothing built yet".
     */
    private ArrayList<Object> objects = new ArrayList<>();
    private PreferencesManager prefs;
    private Alert alert;


    public HomePresenter(HomeContract.ViewContract view, PreferencesManager prefs, ProductData productData,
                         VisaData visaData, ApiSer apiSer) {
        this.view = view;
        this.productData = productData;
        this.apiSer = apiSer;
        this.prefs = prefs;
        this.visaData = visaData;

    }

    @Override
    public void updateView() {
        view.showProgress();
        // A new list is made each time instead of clearing the old one, so the list already handed
        // to an adapter is never mutated in place.
        objects = new ArrayList<>();
        // Order matters for the view's span lookup: a heading, the featured products, a heading, a
        // Category entry, the optional alert, then visa and product sections. With two featured
        // products, positions 1 and 2 are those products and position 4 is the Category.
        objects.add(StringUtils.resolve(R.string.in_the_news));
        objects.addAll(productData.getFeaturedProducts());
        objects.add(StringUtils.resolve(R.string.need_for));
        objects.add(new Category());
        if (alert != null) {

            objects.add(alert);
        }

        objects.add(StringUtils.resolve(R.string.visas));
        objects.addAll(visaData.query("", 8));
        // The second ShowMore argument is the key that HomeFrag.open switches on.
        objects.add(new ShowMore(StringUtils.resolve(R.string.look_more_visas), "visas"));

        objects.add(StringUtils.resolve(R.string.our_product));
        objects.addAll(productData.query("", 8));
        objects.add(new ShowMore(StringUtils.resolve(R.string.look_more_product), "products"));
        view.dataToViews(objects);
        view.hideProgress();
    }

    public void start() {
        // The stored alert is loaded before any path runs, so an offline build still includes it.
        alert = prefs.getAlert();
        view.iniViews();
        if (prefs.isLastTimeDataUpdate() && NetworkUtils.isInternetConnectionAvailable()) {
            Log.d(TAG, "start: isLastTimeDataUpdate");
            // The update flag is set before the request, and set again in onNext on success.
            prefs.setIsLastTimeDataUpdate();
            updateProducts();


        } else if (productData.query("").size() == 0) {
            Log.d(TAG, "start: no products");
            updateProducts();
        } else if (objects != null && objects.size() == 0) {
            Log.d(TAG, "start: get from database");
            updateView();
        }
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void subscribe() {
        start();
    }

    @Override
    public void updateProducts() {
        view.showProgress();
        // The request runs on a new thread and results are delivered on the main thread, so the
        // view callbacks can touch widgets.
        apiSer.get("product", null).cache().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        prefs.setIsLastTimeDataUpdate();
                        // productList and alert are both read from the response's data object.
                        // Products are stored with the "1" argument before the list is rebuilt, so
                        // updateView sees the fresh rows.
                        ArrayList<Product> products = new Gson().fromJson(jsonObject.getAsJsonObject("data").getAsJsonArray("productList"), new TypeToken<ArrayList<Product>>() {
                        }.getType());
                        alert = new Gson().fromJson(jsonObject.getAsJsonObject("data").getAsJsonObject("alert"), Alert.class);
                        prefs.setAlert(alert);
                        productData.addProducts(products, AppConstant.DATA_UPDATED);
                        updateView();

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The list is still built from the stored products.
                        updateView();
                        view.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Stops the spinner on completion; updateView has already stopped it after
                        // a successful onNext.
                        view.hideProgress();
                    }
                });

    }

}

/*
 * Shows the user's orders: subscribe first fills the view from the local order store, then
 * updateOrders fetches orders from the server, saves them locally and rebuilds the view from the
 * store. Both steps share the objects list, which always holds a header string at index 0 followed
 * by Order items and is handed to the view each time. subscribe creates that list, so it must run
 * before updateOrders. The progress indicator is shown before the server call and hidden on error
 * or completion.
 */
package com.callebex.terredct.ui.order.all;

import android.util.Log;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.OrderData;
import com.callebex.terredct.model.Order;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OrdersPresenter implements OrdersContract.Presenter {
    private OrderData orderData;
    private OrdersContract.ViewContract viewContract;
    private ApiSer apiSer;
    /**
     * Mixed list for the view: a header String first, then Order objects; it is created in
     * subscribe and cleared and refilled on every server reply.
     */
    private ArrayList<Object> objects;

    public OrdersPresenter(OrdersContract.ViewContract viewContract, OrderData orderData, ApiSer apiSer) {
        this.viewContract = viewContract;
        this.orderData = orderData;
        this.apiSer = apiSer;
    }

    @Override
    public void subscribe() {
        viewContract.iniViews();
        objects = new ArrayList<>();
        //get from db
        ArrayList<Order> orders = orderData.query("");
        // Only the header differs between the branches: the empty-list message when nothing is
        // stored locally, otherwise the orders title. Both branches then ask the server for fresh
        // data.
        if (orders.size() == 0) {
            objects.add(StringUtils.resolve(R.string.order_empty));
            viewContract.dataToViews(objects);
            updateOrders();
        } else {
            objects.add(StringUtils.resolve(R.string.account_orders));
            objects.addAll(orders);
            viewContract.dataToViews(objects);
            updateOrders();
        }
    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void updateOrders() {
        viewContract.showProgress();
        //get from server
        apiSer.get("order", null).cache().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject jsonObjectReturn) {
                // Reads the array at data.orderList in the response and maps it to Order objects
                // with Gson.
                ArrayList<Order> orderList = new Gson().fromJson(jsonObjectReturn.getAsJsonObject("data").getAsJsonArray("orderList"), new TypeToken<ArrayList<Order>>() {
                }.getType());
                Log.d("bug", jsonObjectReturn.toString());
                orderData.addOrders(orderList, AppConstant.DATA_UPDATED);
                // The list is rebuilt from the local store after saving, not from the response
                // alone, so it shows everything stored.
                objects.clear();
                objects.addAll(orderData.query(""));
                // The header is added last at index 0 and is chosen by the size of the server
                // list, not the stored list.
                objects.add(0, orderList.size() == 0 ? StringUtils.resolve(R.string.order_empty) : StringUtils.resolve(R.string.account_orders));
                viewContract.dataToViews(objects);
                viewContract.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                viewContract.hideProgress();
                Log.d("bug", e.toString());
            }

            @Override
            public void onComplete() {
                viewContract.hideProgress();
                Log.d("bug", "onComplete: #");
            }
        });
    }
}

/*
 * Loads the stored visas for the list screen. subscribe first has the view set up its widgets,
 * then reads every visa from VisaData and hands the view a list headed by a string, and then calls
 * updateVisa. The presenter keeps the view, the visa store and the API service given to its
 * constructor. updateVisa fetches the "visa" endpoint, stores the visas and hands the view the
 * stored list; errors and completion end the view's progress indicator.
 */
package com.callebex.terredct.ui.visa.all;

import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.VisaData;
import com.callebex.terredct.model.Visa;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class VisasPresenter implements VisasContract.Presenter {
    private ApiSer apiSer;
    private VisaData visaData;
    private VisasContract.ViewContract viewContract;


    public VisasPresenter(VisasContract.ViewContract viewContract, VisaData visaData, ApiSer apiSer) {
        this.viewContract = viewContract;
        this.visaData = visaData;
        this.apiSer = apiSer;
    }

    @Override
    public void subscribe() {
        // iniViews must run first, because it creates the list that dataToViews later works on and
        // sets the refresh listener on the views.
        viewContract.iniViews();
        ArrayList<Object> objects = new ArrayList<>();
        ArrayList<Visa> visas = visaData.query("");
        // With no stored visas the view gets a single visa_empty text row; otherwise the visas
        // label heads the full list. Both branches then call updateVisa.
        if (visas.size() == 0) {
            objects.add(StringUtils.resolve(R.string.visa_empty));
            viewContract.dataToViews(objects);
            updateVisa();
        } else {
            objects.add(StringUtils.resolve(R.string.visas));
            objects.addAll(visas);
            viewContract.dataToViews(objects);
            updateVisa();
        }
    }


    @Override
    public void unSubscribe() {

    }

    @Override
    public void updateVisa() {
        viewContract.showProgress();
        apiSer.get("visa", null).cache().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject s) {
                JsonArray data = s.getAsJsonObject("data").getAsJsonArray("visaList");
                ArrayList<Visa> visas = new Gson().fromJson(data, new TypeToken<ArrayList<Visa>>(){}.getType());
                visaData.add(visas, AppConstant.DATA_UPDATED);
                ArrayList<Object> objects = new ArrayList<>();
                objects.add(StringUtils.resolve(R.string.visas));
                objects.addAll(visaData.query(""));
                viewContract.dataToViews(objects);
            }

            @Override
            public void onError(Throwable e) {
                viewContract.hideProgress();
            }

            @Override
            public void onComplete() {
                viewContract.hideProgress();
            }
        });
    }
}

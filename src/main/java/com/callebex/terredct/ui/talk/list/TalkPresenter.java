/*
 * Loads the talk list for the view. subscribe prepares the view and starts the first load, and
 * update performs every later reload. Each load shows progress, fetches the "talks" response off
 * the main thread, and parses users from data.talkList. It then hands them to the view on the main
 * thread, and progress is hidden on success, error and completion. The presenter keeps the view,
 * the two data sources and the last list it built.
 */
package com.callebex.terredct.ui.talk.list;

import android.util.Log;

import com.callebex.terredct.data.MessageData;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiSer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class TalkPresenter implements TalkContract.Presenter {

    private ApiSer apiSer;
    private MessageData messageData;

    private TalkContract.ViewContract viewContract;

    private ArrayList<Object> objects;

    public TalkPresenter(TalkContract.ViewContract viewContract, MessageData messageData, ApiSer apiSer){
        this.viewContract = viewContract;
        this.messageData = messageData;
        this.apiSer = apiSer;
    }

    @Override
    public void subscribe() {
        // The view is prepared before the first load, so showProgress and the later callbacks find
        // it initialized.
        viewContract.iniViews();

        objects = new ArrayList<>();
        update();
    }

    @Override
    public void update() {
        viewContract.showProgress();

        // The request runs on a new thread but delivers on the Android main thread, so the
        // callbacks below can touch views directly.
        apiSer.getTalks("talks").cache().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // Expects a response shaped like {data:{talkList:[...]}}. If the data object or
                // the talkList array is missing, the lookup fails inside onNext and no list
                // reaches the view.
                JsonArray jsonArray = jsonObject.getAsJsonObject("data").getAsJsonArray("talkList");

                // The TypeToken keeps the element type User at run time, so Gson builds User
                // objects instead of generic maps.
                Type userType = new TypeToken<ArrayList<User>>() {}.getType();
                ArrayList<User> userList = new Gson().fromJson(jsonArray, userType);

                Log.d("bug", jsonObject.toString());

                // Each response replaces the list instead of appending to it. Two reloads that
                // each return 3 users show 3 rows, not 6.
                objects = new ArrayList<>();
                objects.addAll(userList);
                viewContract.dataToViews(objects);
                viewContract.hideProgress();
            }
            // The error goes to the view's onError first, and then the spinner is stopped.
            @Override
            public void onError(Throwable e) {
                Log.d("bug", e.toString());
                viewContract.onError(e);
                viewContract.hideProgress();
            }
            @Override
            public void onComplete() {
                // Completion also hides progress, which covers a response that emits no item.
                Log.d("bug", "onComplete: #");
                viewContract.hideProgress();
            }
        });
    }

    @Override
    public void unSubscribe() {

    }


}

/*
 * Loads the current user's messages from the API into a list for the view, and posts new messages.
 * subscribe must run first: it sets up the view and creates the objects list that update's onNext
 * clears and refills, so calling update before subscribe reaches a null list. Both network calls
 * subscribe on a new thread and deliver on the Android main thread, so every view callback runs on
 * the UI thread. update turns the view's progress on, then off on success, error or completion.
 * addMessage reports failures through onException or onError and does not reload the list.
 */
package com.callebex.terredct.ui.message.list;

import android.util.Log;

import com.callebex.terredct.R;
import com.callebex.terredct.model.Message;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.User;
import com.callebex.terredct.network.ApiError;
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

public class MessagesPresenter implements MessagesContract.Presenter {

    private MessagesContract.ViewContract viewContract;
    private ApiSer apiSer;
    private User user;
    /**
     * Holds the last loaded messages typed as Object; the same instance goes to dataToViews on
     * every load, so the view sees its contents replaced in place.
     */
    private ArrayList<Object> objects;

    public MessagesPresenter(MessagesContract.ViewContract viewContract, ApiSer apiSer, User user) {
        this.viewContract = viewContract;
        this.apiSer = apiSer;
        this.user = user;
    }

    @Override
    public void subscribe() {
        viewContract.iniViews();
        objects = new ArrayList<>();
        update();
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public void update() {
        viewContract.showProgress();
        // The user's id selects whose messages are fetched; cache() keeps emitted items for any
        // later subscriber to this chain, though only one subscribes here.
        apiSer.getMessages(user.getIdUser()).cache().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject response) {
                Gson gson = new Gson();
                // Expects a body shaped as {"data": {"messageList": [...]}}; a reply without them
                // is reported as an error.
                JsonObject jsonObject = response.getAsJsonObject("data");
                if (jsonObject == null || jsonObject.getAsJsonArray("messageList") == null) {
                    // Calls this observer's own onError directly, so a reply missing data or
                    // messageList is only logged and hides the progress; it never reaches the
                    // view's error handler.
                    onError(new ApiError(-1, response.toString()));
                    return;
                }
                JsonArray jsonArray = jsonObject.getAsJsonArray("messageList");
                ArrayList<Message> messages = gson.fromJson(jsonArray, new TypeToken<ArrayList<Message>>() {
                }.getType());
                // Clearing before adding replaces the previous load instead of appending: a
                // refresh returning 3 messages after one returning 5 leaves exactly 3.
                objects.clear();
                objects.addAll(messages);
                viewContract.dataToViews(objects);
                viewContract.hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged under the "bug" tag and the spinner hidden; update gives
                // the view no error callback.
                Log.d("bug", e.toString());
                viewContract.hideProgress();
            }

            @Override
            public void onComplete() {
                Log.d("bug", "onComplete: #");
                viewContract.hideProgress();
            }
        });
    }

    /**
     * Serializes the message with Gson and sends it to the insert endpoint under the name
     * "message"; the local list is left unchanged, so the new message shows only after a later
     * update.
     */
    public void addMessage(Message message) {
        Gson gson = new Gson();
        apiSer.insert("message", gson.toJson(message)).cache().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject object) {
                Gson gson = new Gson();
                // The whole reply is parsed as a Respond; isResult false means the server refused
                // the insert.
                Respond respond = gson.fromJson(object, Respond.class);
                // A failing result raises the generic error string; network errors below go to the
                // view's onError.
                if (!respond.isResult())
                    viewContract.onException(StringUtils.resolve(R.string.error));
            }

            @Override
            public void onError(Throwable e) {
                Log.d("bug", e.toString());
                // Transport failures reach the view's onError, unlike update's errors, which are
                // only logged.
                viewContract.onError(e);
            }

            @Override
            public void onComplete() {
                Log.d("bug", "onComplete: #");
            }
        });
    }
}

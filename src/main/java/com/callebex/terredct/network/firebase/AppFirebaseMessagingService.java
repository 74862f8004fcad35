/*
 * Receives Firebase Cloud Messaging events: a refreshed token is saved and registered with the
 * backend, and data messages are routed by their "click_action" value. Dependencies are injected
 * in onCreate, and every handler below assumes apiSer, prefs, notifData, user and gson are already
 * set. URL and product pushes are stored through NotifData, and only product pushes also raise a
 * system notification. Message pushes only post an EventBus ViewEvent for MessagesFrag.
 * Registration posts the injected User to session/insert and, on a 200 code, stores the returned
 * session and its token in preferences.
 */
package com.callebex.terredct.network.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.callebex.terredct.App;
import com.callebex.terredct.AppConstant;
import com.callebex.terredct.R;
import com.callebex.terredct.data.NotifData;
import com.callebex.terredct.data.PreferencesManager;
import com.callebex.terredct.model.Notif;
import com.callebex.terredct.model.Product;
import com.callebex.terredct.model.Respond;
import com.callebex.terredct.model.Session;
import com.callebex.terredct.model.User;
import com.callebex.terredct.model.event.ViewEvent;
import com.callebex.terredct.network.ApiSer;
import com.callebex.terredct.ui.message.list.MessagesFrag;
import com.callebex.terredct.ui.notif.all.NotifsFrag;
import com.callebex.terredct.ui.splash.SplashAct;
import com.callebex.terredct.utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Inject
    ApiSer apiSer;

    @Inject
    PreferencesManager prefs;

    @Inject
    NotifData notifData;

    private NotificationUtils notificationUtils;

    /**
     * The injected User; its JSON is the whole payload that sendRegistrationToServer sends.
     */
    @Inject
    User user;

    @Inject
    Gson gson;

    private static final String TAG = AppFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        // Must run before any use of the @Inject fields; the log line after it would otherwise
        // throw on a null notifData.
        App.getInjector().inject(this);
        Log.d(TAG, "onCreate: "+ notifData.query(""));
        Log.d(TAG, "onCreate: "+ user);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived: app created ");
        App.getInstance().logEvent("notification", "notification_received", -1);
        // A message with no "click_action" key switches on "null". Unknown values do nothing.
        switch (String.valueOf(remoteMessage.getData().get("click_action"))) {
            // OPEN_URL and OPEN_PRODUCT share sendNotification, which switches on the value a
            // second time to tell them apart.
            case "OPEN_URL":
                sendNotification(remoteMessage);
                break;
            case "OPEN_PRODUCT":
                sendNotification(remoteMessage);
                break;
            case "OPEN_MSG":
                newMessage(remoteMessage);
                break;
            // GENERAL and UPDATE_SILENT are accepted but produce no stored entry, notification or
            // event.
            case "GENERAL":
                break;
            case "UPDATE_SILENT":
                break;
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token is saved before the request is made, so it stays in prefs even if registration
        // fails.
        prefs.setTokenFcm(token);
        Log.d(TAG, token);
        sendRegistrationToServer();
    }

    private void sendRegistrationToServer() {

        // Serializes the injected User with the injected Gson as the data field. The request runs
        // on a new thread and the callbacks run on the main thread. cache() would replay the
        // result to later subscribers, but only this one subscribes.
        apiSer.insert("session", gson.toJson(user))
                .cache()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject responseFromServer) {
                        try {
                            // Any failure while parsing here or below, such as a missing data or
                            // session key, is caught and only logged.
                            Respond respond = new Gson().fromJson(responseFromServer, Respond.class);

                            if (respond.getCode() == 200) {

                                // Pulls data.session out of the raw JSON, turns it back into a
                                // string and parses that as a Session.
                                Session session = new Gson().fromJson("" + responseFromServer.get("data").getAsJsonObject().get("session"), Session.class);

                                // Sets the Syc value to "1" before the session is stored; the
                                // token saved next comes from the same session.
                                session.setSyc("1");
                                prefs.setSession(session);
                                prefs.setToken(session.getToken());
                            }
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors are only logged, and this method makes no retry.
                        Log.d(TAG, "" + e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete: #");
                    }
                });
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        Log.d(TAG, "sendNotification: "+gson.toJson(remoteMessage.getData()));

        notificationUtils = new NotificationUtils(getApplicationContext());
        Intent intent = new Intent(this, SplashAct.class);

        // CLEAR_TOP together with SINGLE_TOP makes an already running SplashAct receive this
        // intent instead of a new instance being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();

        Notif notif = new Notif();
        // Switches on the raw value, unlike onMessageReceived. This method is reached only for
        // OPEN_URL and OPEN_PRODUCT.
        switch (remoteMessage.getData().get("click_action")) {
            case "OPEN_URL":
                // The "notif" extra holds the URL string, not a Notif object.
                bundle.putString("notif", remoteMessage.getData().get("url"));
                intent.putExtras(bundle);

                notif.setTitle(remoteMessage.getData().get("title"));
                notif.setDesc(remoteMessage.getData().get("text"));
                notif.setImage(remoteMessage.getData().get("image"));
                notif.setUrl(remoteMessage.getData().get("url"));
                notif.setView("web");
                // Both ids are random, so two pushes with the same content still get different
                // ids.
                notif.setId(new Random().nextInt());
                notif.setIdNotif(new Random().nextInt());

                notifData.addNotif(notif);
                break;
            case "OPEN_PRODUCT":
                // The raw product JSON goes to SplashAct unchanged, and it is parsed separately
                // below for the stored entry.
                bundle.putString("product", remoteMessage.getData().get("product"));
                intent.putExtras(bundle);

                Product product = new Gson().fromJson(remoteMessage.getData().get("product"),Product.class);
                notif.setTitle(remoteMessage.getData().get("title"));
                notif.setDesc(remoteMessage.getData().get("text"));
                notif.setImage(product.getPhoto());
                notif.setView("product");
                notif.setId(product.getIdProduct());
                // Adding a random int keeps the ids of repeated pushes for one product apart. The
                // sum wraps around if it passes the int range, for example Integer.MAX_VALUE + 1
                // becomes Integer.MIN_VALUE.
                notif.setIdNotif(product.getIdProduct()+new Random().nextInt());

                notifData.addNotif(notif);
                break;
        }
        // Only product pushes continue to a system notification; URL pushes are just stored.
        if (remoteMessage.getData().get("click_action").equals("OPEN_PRODUCT")) {

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(intent);
            // Request code 0 with FLAG_UPDATE_CURRENT makes each new product push overwrite the
            // extras of the earlier pending intent, and FLAG_ONE_SHOT lets it fire once.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Drawable icon = getApplicationInfo().loadIcon(getPackageManager());
            // The cast holds only when the app icon loads as a BitmapDrawable.
            Bitmap largeIcon = ((BitmapDrawable) icon).getBitmap();

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(getApplicationInfo().icon)
                            .setLargeIcon(largeIcon)
                            .setContentTitle(remoteMessage.getData().get("title"))
                            .setContentText(remoteMessage.getData().get("text"))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setContentIntent(resultPendingIntent);


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The id is fixed, so each product push replaces the notification shown before instead
            // of adding another.
            notificationManager.notify(AppConstant.NOTIFICATION_ID, notificationBuilder.build());

            // Posted after the entry has been added to NotifData, so a NotifsFrag handling
            // "update/notifs" can already read the new entry.
            EventBus.getDefault().post(new ViewEvent(NotifsFrag.class, "update/notifs"));
        }
    }

    private void newMessage(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();

        bundle.putString("message", remoteMessage.getData().get("message"));
        intent.putExtras(bundle);

        // The only effect of a message push: nothing is shown in the status bar, and the intent
        // built above goes nowhere.
        EventBus.getDefault().post(new ViewEvent(MessagesFrag.class, "update/messages"));
    }
}

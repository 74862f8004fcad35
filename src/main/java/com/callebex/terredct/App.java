/*
 * Application subclass that starts the app's shared services and exposes process-wide accessors.
 * onCreate sets up crash reporting, stores the static instance and the application context, builds
 * the Dagger injector, configures Fresco with downsampling, enables Stetho, loads the typefaces
 * from assets and caches the Resources. The static getters return null until those steps have run.
 * Other code reaches the current activity, fonts, language and analytics through getInstance().
 */
package com.callebex.terredct;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.stetho.Stetho;
import com.callebex.terredct.di.ApiModule;
import com.callebex.terredct.di.AppInjector;
import com.callebex.terredct.di.AppModule;
import com.callebex.terredct.di.DaggerAppComponent;
import com.callebex.terredct.di.DataModule;
import com.callebex.terredct.utils.AnalyticsHelper;
import com.callebex.terredct.utils.DateUtils;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

public class App extends Application {

    private static final String TAG = "App";
    /**
     * Written once in onCreate; getInstance returns null before that.
     */
    private static App sInstance;
    private Context context;


    /**
     * Built by initialize; getInjector returns null until initialize has run, which onCreate does
     * at startup.
     */
    private static AppInjector injector;
    /**
     * Holds whichever activity last called setCurrentAct; nothing here clears it.
     */
    private Activity activity;
    private Typeface avenirFont;
    private Typeface avenirRegular;
    private Typeface avenirBoldFont;
    private Typeface avenirExtraBoldFont;
    private Typeface awesomeFont;
    private AnalyticsHelper analyticsHelper;
    private static Resources res;

    public static App getInstance() {
        synchronized (App.class) {
            return sInstance;
        }
    }

    /**
     * Each call builds a fresh component from the given context and replaces the previous
     * injector.
     */
    public static void initialize(Context context) {
        injector = DaggerAppComponent.builder()
                .appModule(new AppModule(context))
                .apiModule(new ApiModule())
                .dataModule(new DataModule(context))
                .build();
    }

    public static AppInjector getInjector() {
        return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: app created");
        Fabric.with(this, new Crashlytics(), new Answers());
        // Must come before extractFonts, which reaches the assets through
        // getInstance().getContext(); if sInstance or context were still unset, that call would
        // fail.
        sInstance = this;
        context = getApplicationContext();
        App.initialize(sInstance);//init dagger
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(sInstance)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(this,config);// fresco image library
        Stetho.initializeWithDefaults(this);
        extractFonts();//load fonts from assets
        showDebugDBAddressLogToast(context);
        res = getResources();
        Log.d(TAG, "onCreate: "+ DateUtils.getDateTimeSql());
    }

    /**
     * Posts to the main looper, so a caller on any thread can show the toast.
     */
    private void showToast(final String string) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), string, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showDebugDBAddressLogToast(Context context) {
    }

    public void extractFonts() {
        avenirFont = Typeface.createFromAsset(getInstance().getContext().getAssets(), "fonts/OpenSans-Light.ttf");
        avenirRegular = Typeface.createFromAsset(getInstance().getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
        avenirBoldFont = Typeface.createFromAsset(getInstance().getContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
        avenirExtraBoldFont = Typeface.createFromAsset(getInstance().getContext().getAssets(), "fonts/OpenSans-Bold.ttf");
        awesomeFont = Typeface.createFromAsset(getInstance().getContext().getAssets(), "FontAwesome.otf");
    }

    public Context getContext() {
        return context;
    }

    //current activity

    public Activity getCurrentAct() {
        return activity;
    }

    public void setCurrentAct(Activity activity) {
        this.activity = activity;
    }

    public Typeface getTypeface() {
        return avenirFont;
    }

    // get font selected from param string
    public Typeface getTypeface(String font) {
        // Keys are matched exactly and case-sensitively, and any other name, such as "Bold", falls
        // back to the light face. A null font throws, because a switch on a String calls its
        // hashCode.
        switch (font) {
            case "Avenir":
                return avenirFont;
            case "AvenirRegular":
                return avenirRegular;
            case "AvenirBold":
                return avenirBoldFont;
            case "avenirExtraBoldFont":
                return avenirExtraBoldFont;
            case "Awesome":
                return awesomeFont;
            default:
                return avenirFont;
        }
    }

    /**
     * The helper is created on first use and then reused. Any exception from creating it or from
     * addEvent is only logged, so analytics never interrupts the caller. Each call records a count
     * of 1.
     */
    public void logEvent(String contentName, String contentId, Integer itemId) {
        try {
            if (analyticsHelper == null) {
                analyticsHelper = new AnalyticsHelper(this);
            }

            analyticsHelper.addEvent(contentName, contentId, itemId, 1);
        } catch (Exception e) {
            Log.d(TAG, "logEvent: " + e);
        }
    }

    // resources
    public static Resources getResourses() {
        return res;
    }

    public String getLanguage() {
        // Codes longer than three characters are cut to their first two and lower-cased: "abcd"
        // becomes "ab", while "fr" or "fil" pass through unchanged.
        String lang = Locale.getDefault().getLanguage();
        if (lang != null && lang.length() > 3) {
            lang = lang.substring(0, 2).toLowerCase();
        }
        return lang;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so the extra dex files are loaded before any startup code needs
        // their classes.
        MultiDex.install(this);
    }

}

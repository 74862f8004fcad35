// Local stand-in for the crash/usage reporting service (Answers), which is not rebuilt: it only logs.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {

    private static final String TAG = "Answers";
    private static Answers instance;

    public Answers() {
        instance = this;
    }

    public static synchronized Answers getInstance() {
        if (instance == null) {
            instance = new Answers();
        }
        return instance;
    }

    public void logContentView(ContentViewEvent event) {
        Log.d(TAG, "logContentView: " + event);
    }
}

// Local stand-in for the crash/usage reporting service (Fabric), which is not rebuilt: it only logs.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.d(TAG, "with: " + kit.getClass().getSimpleName() + " for " + context.getPackageName());
        }
    }
}

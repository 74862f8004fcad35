/*
 * Tells whether the app has a connected active network, using the App instance as the context.
 */
package com.callebex.terredct.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.callebex.terredct.App;

public class NetworkUtils {

    public static boolean isInternetConnectionAvailable() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null; a network that exists but is not connected also counts as
        // unavailable.
        return info != null && info.isConnected();
    }
}

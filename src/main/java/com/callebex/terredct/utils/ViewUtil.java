/*
 * Pixel helpers: a dp-to-px conversion and the height of the system status bar.
 */
package com.callebex.terredct.utils;

import android.content.Context;
import android.content.res.Resources;

public class ViewUtil {

    public static int dpToPx(int dp) {
        // Example: 10 dp at density 2.75 gives 27.5, which rounds to 28 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

/*
 * Posts a notification that opens a given Intent when tapped and clears itself afterwards. Each
 * call reads the channel id from resources, creates that channel on Android O and later, wraps the
 * Intent in a PendingIntent, and posts the notification under the caller's id.
 */
package com.callebex.terredct.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.callebex.terredct.R;

/**
 * Shows system notifications on the app's default channel.
 */
public class NotificationUtils {

    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows a notification that opens intent when tapped; the same id replaces an earlier one.
     */
    public void showNotification(int id, String title, String text, Intent intent) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and later require a channel; creating an existing channel id again does
            // not add a second channel, so this can run on every call.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Using id as the request code keeps the PendingIntents of different ids apart, so
        // FLAG_UPDATE_CURRENT only refreshes the extras of the notification with the same id.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}

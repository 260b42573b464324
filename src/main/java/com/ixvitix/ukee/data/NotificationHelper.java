/*
 * Posts a notification with the app icon, a title, text, an optional ticker and an optional tap
 * intent. Each notification gets a new id from a counter that survives restarts: the counter is
 * seeded from preferences and written back after every post. Because each post has its own id,
 * later notifications are added beside earlier ones and do not replace them.
 */
package com.ixvitix.ukee.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.PreferenceHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationHelper {

    /**
     * Starts from the last persisted "notificationId", or 0 on first run, so ids continue after a
     * process restart.
     */
    private static AtomicInteger notificationIdCounter = new AtomicInteger(PreferenceHelper.getInt("notificationId", 0));

    public static void showNotification(Context context, String title, String content, String ticker, Intent intent) {
        // Wraps to 0 before the counter reaches overflow. After MAX_VALUE - 1 is used the counter
        // holds MAX_VALUE, and the next call restarts ids at 0.
        if(notificationIdCounter.get() == Integer.MAX_VALUE){
            notificationIdCounter.set(0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.setSummaryText(content);
        builder.setStyle(bigTextStyle);
        // Takes the current value as this notification's id and advances the counter. For example,
        // a counter of 5 gives id 5 and leaves 6.
        int notificationId = notificationIdCounter.getAndAdd(1);
        if (intent != null) {
            // The id is also the PendingIntent request code, so intents that are otherwise equal
            // still produce separate PendingIntents and each notification opens its own intent.
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, 0));
        }
        if (!TextUtils.isEmpty(ticker)) {
            builder.setTicker(ticker);
        }
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);
        // Stores the already advanced value, so the next call, even in a new process, starts from
        // the following id.
        PreferenceHelper.putInt2("notificationId" , notificationIdCounter.get());
    }
}

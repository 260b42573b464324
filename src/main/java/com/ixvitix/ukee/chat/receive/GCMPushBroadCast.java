/*
 * Turns an incoming push broadcast into a status-bar notification. onReceive reads the "alert"
 * string extra and passes it to showNotification. showNotification builds a notification with the
 * app's label as title, the app's icon and the default notification sound. Tapping it opens the
 * app's launch activity and dismisses it. The notification manager is fetched lazily and cached in
 * an instance field.
 */
package com.ixvitix.ukee.chat.receive;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class GCMPushBroadCast extends BroadcastReceiver {

    /**
     * A fixed id is passed to notify, so a new message replaces the notification already shown
     * instead of adding a second one. The same value is also the PendingIntent request code.
     */
    protected static int NOTIFICATION_ID = 341;
    protected static int REQUEST_CODE = 365;

    protected NotificationManager notificationManager = null;
    /**
     * 显示通知栏
     * @param context
     * @param message
     * @param toast
     */
    public void showNotification(Context context,String message,boolean toast){
        // Looked up on the first call and kept on this instance, so later calls on the same
        // receiver reuse it.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String applicationName = (String) packageManager
                    .getApplicationLabel(applicationInfo);
            String packageName = context.getApplicationInfo().packageName;
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder builder = new NotificationCompat
                    .Builder(context)
                    .setSmallIcon(applicationInfo.icon)
                    .setSound(uri)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true);

            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);

            // FLAG_UPDATE_CURRENT makes a matching PendingIntent already in the system be updated
            // rather than duplicated, so repeated messages share one tap action.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentTitle(applicationName);
            builder.setTicker(message);
            builder.setContentText(message);
            builder.setContentIntent(pendingIntent);

            Notification notification = builder.build();

            notificationManager.notify(NOTIFICATION_ID,notification);
        } catch (Exception e) {
            // Any exception thrown while building or posting is only printed. The message is then
            // dropped with no notification and nothing is rethrown to the broadcast.
            e.printStackTrace();
        }
    }

    /**
     * 接收透传消息
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("info", "gcmpush onreceive");
        // The notification text is taken from the "alert" extra only. Other extras on the intent
        // are ignored.
        String message = intent.getStringExtra("alert");
        showNotification(context,message,true);
    }
}

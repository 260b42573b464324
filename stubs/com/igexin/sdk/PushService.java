/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

/**
 * Base of the app's push service, which PushManager.initialize starts. There is no push server to
 * connect to: on each start it tells the registered GTIntentService its pid, the client id and that
 * it is online.
 */
public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushManager manager = PushManager.getInstance();
        Class<? extends GTIntentService> target = manager.getIntentServiceClass();
        String clientId = manager.getClientid(this);
        if (target != null && clientId != null) {
            startService(new Intent(this, target)
                    .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_PID)
                    .putExtra(GTIntentService.EXTRA_PID, Process.myPid()));
            startService(new Intent(this, target)
                    .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID)
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId));
            startService(new Intent(this, target)
                    .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_ONLINE)
                    .putExtra(GTIntentService.EXTRA_ONLINE, true));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * The push client. There is no push cloud: initialize() gives this install a client id and starts
 * the app's push service, which tells the registered intent service (see PushService); the app's
 * server reaches the install through pushToSingle. What it was handed stays readable (for tests).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentServiceClass;
    private Class<? extends Service> userServiceClass;
    private String clientId;
    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        this.intentServiceClass = serviceClass;
    }

    /** Gives the install its client id (once) and starts the app's push service. */
    public void initialize(Context context, Class<? extends Service> userServiceClass) {
        synchronized (this) {
            this.userServiceClass = userServiceClass;
            this.context = context == null ? null : context.getApplicationContext();
            if (clientId == null) {
                clientId = UUID.randomUUID().toString().replace("-", "");
            }
        }
        if (context != null && userServiceClass != null) {
            context.startService(new Intent(context, userServiceClass));
        }
    }

    /** This install's client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    public synchronized Class<? extends GTIntentService> getIntentServiceClass() {
        return intentServiceClass;
    }

    public synchronized Class<? extends Service> getUserServiceClass() {
        return userServiceClass;
    }

    /**
     * The push cloud's side, called by the app's server: hands a pass-through message to the
     * install with that client id, whose intent service gets it from the main thread. False when no
     * install here has that id or none is running.
     */
    public boolean pushToSingle(String clientId, String taskId, byte[] payload) {
        final Context target;
        final Class<? extends GTIntentService> service;
        synchronized (this) {
            if (clientId == null || !clientId.equals(this.clientId) || context == null || intentServiceClass == null) {
                return false;
            }
            target = context;
            service = intentServiceClass;
        }
        final Intent intent = new Intent(target, service)
                .putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_MESSAGE)
                .putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, UUID.randomUUID().toString())
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        new Handler(Looper.getMainLooper()).post(() -> target.startService(intent));
        return true;
    }
}

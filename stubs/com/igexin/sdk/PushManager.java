/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

/**
 * The push client. There is no push server: initialize() gives this install a client id and starts
 * the app's push service, which tells the registered intent service (see PushService). What it was
 * handed stays readable (for tests).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends GTIntentService> intentServiceClass;
    private Class<? extends Service> userServiceClass;
    private String clientId;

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
}

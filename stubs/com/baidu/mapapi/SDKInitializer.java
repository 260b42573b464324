/* Stand-in for the Baidu Map SDK (com.baidu.mapapi, BaiduLBS_Android), not served by Maven Central: only the members this app calls. */
package com.baidu.mapapi;

import android.content.Context;

/** Start-up of the map SDK: keeps the application context. */
public class SDKInitializer {
    private static Context context;

    public static synchronized void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

/*
 * Opens a URL from anywhere in the app. http and https URLs open in WebViewActivity, and any other
 * string is treated as a route path. Route paths are prefixed with a scheme set once through setup
 * and handed to the ActivityRouter library, together with a shared callback where one applies.
 * setup must run before any route path is opened or resolved.
 */
package com.ixvitix.ukee.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.Routers;
import com.ixvitix.ukee.view.activity.WebViewActivity;

public class AppRouter {

    private static String scheme;
    private static RouterCallback callback;

    private static String buildRouterUrl(String path) {
        return scheme + "://" + path;
    }

    /**
     * Web URLs use plain startActivity, so requestCode applies only to routed paths. Only those
     * can deliver a result.
     */
    public static void open(Activity activity, String url, int requestCode) {
        if(url!=null && (url.startsWith("http://") || url.startsWith("https://"))){
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("extra_url",url);
            activity.startActivity(intent);
        } else {
            // A null url fails the web-prefix test and lands here, so it is routed as the path
            // "null".
            Routers.openForResult(activity, buildRouterUrl(url), requestCode);
        }
    }

    public static void open(Context context, String url) {
        if(url!=null && (url.startsWith("http://") || url.startsWith("https://"))){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("extra_url",url);
            context.startActivity(intent);
        } else {
            // Routed opens from a Context go through the callback registered in setup.
            Routers.open(context, buildRouterUrl(url), callback);
        }
    }

    public static void openWithTitle(Context context, String url, String title) {
        if(url!=null && (url.startsWith("http://") || url.startsWith("https://"))){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("extra_url",url);
            // The title travels only with web URLs. A routed path ignores it.
            intent.putExtra("extra_activity_title",title);
            context.startActivity(intent);
        } else {
            Routers.open(context, buildRouterUrl(url), callback);
        }
    }

    public static void setup(String scheme, RouterCallback callback){
        AppRouter.scheme = scheme;
        AppRouter.callback = callback;
    }

    /**
     * Turns a path into the Intent the router would start, without starting it. Web URLs are not
     * special-cased here.
     */
    public static Intent resolve(Context context, String url) {
        return Routers.resolve(context, buildRouterUrl(url));
    }
}

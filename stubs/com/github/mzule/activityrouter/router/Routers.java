/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens activities by url. Routes are registered by RouterMapping.map() (run once, on first use)
 * as patterns such as "user/:id": a url "ukee://user/42?from=home" is split into the segments
 * user, 42 (host first, then the path; the scheme is not compared), matched segment by segment,
 * and the mapped activity is started with the extras id=42 and from=home.
 * <p>
 * When several patterns fit one url, the one with the most literal segments wins, and among
 * equals the one registered first. So "user/login" beats "user/:id" for user/login whatever the
 * order of registration.
 */
public class Routers {

    private static final List<Mapping> mappings = new ArrayList<>();
    private static boolean mapped;

    public static void map(String format, Class<? extends Activity> activity, MethodInvoker method,
                           ExtraTypes extraTypes) {
        synchronized (mappings) {
            mappings.add(new Mapping(format, activity, method, extraTypes));
        }
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url), null);
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, Uri.parse(url), callback);
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, null);
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        return doOpen(context, uri, callback, -1);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode) {
        return doOpen(activity, Uri.parse(url), null, requestCode);
    }

    public static boolean openForResult(Activity activity, String url, int requestCode,
                                        RouterCallback callback) {
        return doOpen(activity, Uri.parse(url), callback, requestCode);
    }

    public static boolean openForResult(Activity activity, Uri uri, int requestCode) {
        return doOpen(activity, uri, null, requestCode);
    }

    public static boolean openForResult(Activity activity, Uri uri, int requestCode,
                                        RouterCallback callback) {
        return doOpen(activity, uri, callback, requestCode);
    }

    /**
     * The intent that open would start for this url, or null when no route fits (or a value
     * does not convert to its declared type). Routes mapped to a MethodInvoker have no intent.
     */
    public static Intent resolve(Context context, String url) {
        return resolve(context, Uri.parse(url));
    }

    public static Intent resolve(Context context, Uri uri) {
        Match match = find(uri);
        if (match == null || match.mapping.activity == null) {
            return null;
        }
        try {
            return match.toIntent(context);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean doOpen(Context context, Uri uri, RouterCallback callback, int requestCode) {
        if (callback == null) {
            callback = callbackOf(context);
        }
        try {
            Match match = find(uri);
            if (match == null) {
                if (callback != null) {
                    callback.notFound(context, uri);
                }
                return false;
            }
            Bundle extras = match.extras();
            if (callback != null) {
                callback.beforeOpen(context, uri);
            }
            if (match.mapping.method != null) {
                match.mapping.method.invoke(context, extras);
            } else {
                Intent intent = new Intent(context, match.mapping.activity);
                intent.setData(uri);
                intent.putExtras(extras);
                if (requestCode >= 0 && context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
            if (callback != null) {
                callback.afterOpen(context, uri);
            }
            return true;
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
    }

    private static RouterCallback callbackOf(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (app instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) app).provideRouterCallback();
        }
        return null;
    }

    private static Match find(Uri uri) {
        List<String> segments = segmentsOf(uri);
        List<Mapping> all;
        synchronized (mappings) {
            if (!mapped) {
                mapped = true;
                RouterMapping.map();
            }
            all = new ArrayList<>(mappings);
        }
        Mapping best = null;
        for (Mapping mapping : all) {
            if (mapping.matches(segments) && (best == null || mapping.literals > best.literals)) {
                best = mapping;
            }
        }
        return best == null ? null : new Match(best, uri, segments);
    }

    /** Host then path segments, decoded; empty segments are dropped. */
    private static List<String> segmentsOf(Uri uri) {
        if (uri == null) {
            return Collections.emptyList();
        }
        List<String> segments = new ArrayList<>();
        String raw = (uri.getEncodedAuthority() == null ? "" : uri.getEncodedAuthority())
                + "/" + (uri.getEncodedPath() == null ? "" : uri.getEncodedPath());
        for (String part : raw.split("/")) {
            if (!part.isEmpty()) {
                segments.add(Uri.decode(part));
            }
        }
        return segments;
    }

    private static final class Mapping {
        final String[] parts;
        final Class<? extends Activity> activity;
        final MethodInvoker method;
        final ExtraTypes extraTypes;
        final int literals;

        Mapping(String format, Class<? extends Activity> activity, MethodInvoker method,
                ExtraTypes extraTypes) {
            List<String> list = new ArrayList<>();
            for (String part : format.split("/")) {
                if (!part.isEmpty()) {
                    list.add(part);
                }
            }
            this.parts = list.toArray(new String[list.size()]);
            this.activity = activity;
            this.method = method;
            this.extraTypes = extraTypes != null ? extraTypes : new ExtraTypes();
            int count = 0;
            for (String part : parts) {
                if (!part.startsWith(":")) {
                    count++;
                }
            }
            this.literals = count;
        }

        boolean matches(List<String> segments) {
            if (segments.size() != parts.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (!parts[i].startsWith(":") && !parts[i].equals(segments.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    private static final class Match {
        final Mapping mapping;
        final Uri uri;
        final List<String> segments;

        Match(Mapping mapping, Uri uri, List<String> segments) {
            this.mapping = mapping;
            this.uri = uri;
            this.segments = segments;
        }

        /** Path values first, then query parameters (a query value wins over a same-named one). */
        Bundle extras() {
            Bundle bundle = new Bundle();
            for (int i = 0; i < mapping.parts.length; i++) {
                if (mapping.parts[i].startsWith(":")) {
                    mapping.extraTypes.put(bundle, mapping.parts[i].substring(1), segments.get(i));
                }
            }
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    String value = uri.getQueryParameter(name);
                    mapping.extraTypes.put(bundle, name, value == null ? "" : value);
                }
            }
            return bundle;
        }

        Intent toIntent(Context context) {
            Intent intent = new Intent(context, mapping.activity);
            intent.setData(uri);
            intent.putExtras(extras());
            return intent;
        }
    }
}

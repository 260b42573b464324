/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

/**
 * A RouterCallback that does nothing; subclasses override what they need.
 */
public class SimpleRouterCallback implements RouterCallback {

    @Override
    public void notFound(Context context, Uri uri) {
    }

    @Override
    public void beforeOpen(Context context, Uri uri) {
    }

    @Override
    public void afterOpen(Context context, Uri uri) {
    }

    @Override
    public void error(Context context, Uri uri, Throwable e) {
    }
}

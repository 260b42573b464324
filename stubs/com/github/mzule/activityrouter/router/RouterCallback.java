/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

/**
 * Told by Routers what happens to each url it is asked to open.
 */
public interface RouterCallback {

    void notFound(Context context, Uri uri);

    void beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}

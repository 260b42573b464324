/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

/**
 * A route target that runs code instead of starting an activity. RouterMapping passes null for
 * every route, so Routers starts the mapped activity then.
 */
public interface MethodInvoker {

    void invoke(Context context, Bundle extras);
}

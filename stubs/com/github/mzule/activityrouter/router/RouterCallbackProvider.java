/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: only the members this app calls. */
package com.github.mzule.activityrouter.router;

/**
 * Implemented by the Application (or its delegate) to hand Routers the callback it uses when a
 * caller passes none.
 */
public interface RouterCallbackProvider {

    RouterCallback provideRouterCallback();
}

/* Stand-in for ActivityRouter (com.github.mzule.activityrouter:activityrouter:1.2.2), not served by Maven Central: its deep-link activity. */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the link it was started with through Routers and finishes.
 */
public class RouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            Routers.open(this, uri);
        }
        finish();
    }
}

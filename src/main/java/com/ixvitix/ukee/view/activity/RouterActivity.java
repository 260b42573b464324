/*
 * Subclasses the activityrouter library's RouterActivity unchanged, under the app's own package.
 */
package com.ixvitix.ukee.view.activity;

public class RouterActivity extends com.github.mzule.activityrouter.router.RouterActivity {

}

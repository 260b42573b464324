/*
 * Main-thread view contract with a single refresh method that takes no arguments.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface RefreshView {

    void refresh();
}

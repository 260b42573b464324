/*
 * Main-thread view contract exposing only a dismiss method, which takes no arguments.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface DismissView {

    void dismiss();
}

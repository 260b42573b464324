/*
 * Main-thread view contract with one method that displays an integer count.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface CountView {

    void setCount(int count);
}

/*
 * Main-thread view contract with a single method to show a loading state.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface ClassroomLoadingView {

    void showLoading();

}

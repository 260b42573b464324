/*
 * Main-thread callbacks a presenter uses to drive the password login screen.
 */
package com.ixvitix.ukee.login.view;

import android.support.annotation.UiThread;

@UiThread
public interface LoginView {
    void setCommitEnabled(boolean enabled);

    void goHome();

    void showLoading();
}

/*
 * Main-thread callbacks a presenter uses to drive the forgot-password screen.
 */
package com.ixvitix.ukee.login.view;

import android.support.annotation.UiThread;

@UiThread
public interface ForgotPasswordView {
    void setCommitEnabled(boolean enabled);

    void goToResetPassword();
}

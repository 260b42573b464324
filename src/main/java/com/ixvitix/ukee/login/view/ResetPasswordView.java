/*
 * Main-thread callbacks a presenter uses to drive the reset-password form and resend countdown.
 */
package com.ixvitix.ukee.login.view;

import android.support.annotation.UiThread;

@UiThread
public interface ResetPasswordView {

    void showCountdown(int countdown);

    void setCommitEnabled(boolean enabled);

    void onPasswordReset();
}

/*
 * Screen operations a presenter calls to show a send-code countdown, switch the commit and
 * send-code buttons, and navigate onward.
 */
package com.ixvitix.ukee.regist.view;

import android.support.annotation.UiThread;

@UiThread
public interface Register2View {
    void showCountDown(int second);

    void navigateToRoute(String phoneNumber, String password);

    void setCommitEnabled(boolean enabled);

    void setCommitClickable(boolean clickable);

    void setSendCodeEnabled(boolean enabled);
}

/*
 * Screen operations a presenter calls during profile setup: upload progress, commit button state,
 * three kinds of tip, and going home.
 */
package com.ixvitix.ukee.regist.view;

import android.support.annotation.UiThread;

@UiThread
public interface Register3View {
    void showRegistProgress(int percent);

    void setCommitEnabled(boolean enabled);

    void setCommitClickable(boolean clickable);

    void navigateHome();

    void showRegisteringTip();

    void showUploadAvatarFailed();

    void showChooseAvatarTip();
}

/*
 * UI-thread view contract that toggles the commit control and reports success.
 */
package com.ixvitix.ukee.setting.view;

import android.support.annotation.UiThread;

@UiThread
public interface FeedbackView {

    void setCommitEnabled(boolean enabled);

    void onCommitSuccess();

}

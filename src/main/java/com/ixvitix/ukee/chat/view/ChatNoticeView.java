package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

/**
 * notice view
 */
@UiThread
public interface ChatNoticeView {

    /**
     * Three message kinds, each given plain text to display.
     */
    void showNotice(String notice);

    void showWarning(String warning);

    void showTip(String tip);
}

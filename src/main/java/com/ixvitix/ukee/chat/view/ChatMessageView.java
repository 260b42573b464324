package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

/**
 * Implementations are called on the main thread only.
 */
@UiThread
public interface ChatMessageView {

    void hideLoading();

    void showLoading();

    void setVideoPath(String s);

    void pauseVideo();

    void startVideo();

    void setVideoTitle(String s);

    void setVideoSource(String courNote, int numberOfQuestions);
}

package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

/**
 * Implementations are called on the main thread only.
 */
@UiThread
public interface ChatMessageView {

    /**
     * Loads the conversation into the message list.
     */
    void hideLoading();

    /**
     * One tick of the playback timer: shows the video position and hands it back to the presenter.
     * The timer calls it from its own thread.
     */
    void showLoading();

    void setVideoPath(String s);

    void pauseVideo();

    void startVideo();

    void setVideoTitle(String s);

    void setVideoSource(String courNote, int numberOfQuestions);
}

/*
 * Main-thread playback contract: play, pause, mute, and set a float volume.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface PlayerView {

    void setMuted(boolean muted);

    void setVolume(float volume);

    void play();

    void pause();
}

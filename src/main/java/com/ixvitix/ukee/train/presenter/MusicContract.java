/*
 * Presenter contract for BgMusicView that turns music on or off, plays a given BgMusicDO, stops
 * playback and takes two separate float volumes.
 */
package com.ixvitix.ukee.train.presenter;

import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.train.view.BgMusicView;

public interface MusicContract extends Presenter<BgMusicView> {

    void setMusicEnabled(boolean enable);

    void playMusic(BgMusicDO bgMusic);

    void setMusicVolume(float volume);

    void setVolume(float volume);

    void stopMusic();
}

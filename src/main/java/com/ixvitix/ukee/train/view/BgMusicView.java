/*
 * Callbacks, marked for the UI thread, for a background-music screen: one track or a list, the
 * selected id, on/off state and three volume levels.
 */
package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BgMusicDO;

import java.util.List;

@UiThread
public interface BgMusicView {
    void showBgMusic(BgMusicDO item);

    void showBgMusicList(List<BgMusicDO> items);

    void showBgMusicId(long id);

    void showMusicEnabled(boolean playing);

    void showMusicVolume(float volume);

    void showVideoVolume(float volume);

    void showVolume(float volume);

    void resetMusic();
}

package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BgMusicDO;

import java.util.List;

@UiThread
public interface BgMusicView {
    void showMusic(BgMusicDO item);

    void showMusics(List<BgMusicDO> items);

    void setMusicId(long id);

    void setPlaying(boolean playing);

    void setMusicVolume(float volume);

    void setEffectVolume(float volume);

    void setVolume(float volume);

    void stop();
}

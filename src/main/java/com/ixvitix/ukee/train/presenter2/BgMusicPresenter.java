/*
 * Keeps the background-music state for a training screen in memory (the enabled flag, the chosen
 * track and the music volume) and mirrors it to a BgMusicView. setRecreated restores that state
 * from preferences and a Realm lookup, and stopMusic writes it back, so stopMusic has to run
 * before teardown for a later restore to see the changes. Track and volume changes reach playback
 * only while music is enabled. Video volume takes a separate path: it is persisted and posted on
 * EventBus, not held in a field.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.BgMusicDO;
import com.ixvitix.ukee.common.FloatHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.BgMusicPlayer;
import com.ixvitix.ukee.train.contract.EmptyTrainListener;
import com.ixvitix.ukee.train.presenter.MusicContract;
import com.ixvitix.ukee.train.view.BgMusicView;
import com.ixvitix.ukee.util.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;
import timber.log.Timber;

public final class BgMusicPresenter extends BasePresenter<BgMusicView> implements MusicContract {
    private boolean musicEnabled = false;
    private BgMusicDO bgMusic;
    private float volume;
    @NonNull
    private final EmptyTrainListener dataSource;
    public BgMusicPresenter(@NonNull EmptyTrainListener dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void setVolume(float volume) {
        // The value is kept even with no view attached, so a later enable or stopMusic still uses
        // it.
        this.volume = volume;
        if (view != null) {
            view.showMusicVolume(volume);
            // The slider always shows the new value, but playback volume changes only while music
            // is on.
            if (musicEnabled) {
                view.showVolume(volume);
            }
        }
    }

    @Override
    public void playMusic(BgMusicDO bmdo) {
        if (view != null) {
            view.showBgMusicId(bmdo.getId());
            if (musicEnabled) {
                view.showBgMusic(bmdo);
                view.showVolume(volume);
            }
            // The track is remembered only while a view is attached; with no view the call changes
            // nothing.
            bgMusic = bmdo;
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            // stopMusic writes these string keys; a saved id of -1 means no track was chosen.
            long musicId = Long.parseLong(PreferenceHelper.getString("train_music", "-1"));
            musicEnabled = Boolean.parseBoolean(PreferenceHelper.getString("train_music_switch", "false"));
            volume = Float.parseFloat(PreferenceHelper.getString("train_music_volume", "0.5"));
            float videoVolume = PreferenceHelper.getFloat("train_video_volume", 0.5f);
            Timber.d("get videoVolume = " + videoVolume);
            Realm realm = Realm.getDefaultInstance();
            try {
                if (musicId >= 0) {
                    BgMusicDO found = realm.where(BgMusicDO.class).equalTo("id", musicId).isNotNull("musicPath").findFirst();
                    // copyFromRealm detaches the object so it stays usable after the Realm is
                    // closed below; a missing track, or one without a music path, leaves bgMusic
                    // null.
                    bgMusic = found != null ? realm.copyFromRealm(found) : null;
                } else {
                    // With no saved id, the track with the lowest id that has a music path becomes
                    // the default.
                    RealmResults<BgMusicDO> musicDOs = realm.where(BgMusicDO.class).isNotNull("musicPath").findAllSorted("id");
                    if (musicDOs != null && !musicDOs.isEmpty()) {
                        bgMusic = realm.copyFromRealm(musicDOs.first());
                    }
                }
            } finally {
                realm.close();
            }
            if (view != null) {
                view.showVideoVolume(videoVolume);
                view.showBgMusicList(BgMusicPlayer.getAllMusic());
                view.showMusicVolume(volume);
                if (bgMusic != null) {
                    view.showBgMusicId(bgMusic.getId());
                }
                // Playback resumes only for a track the user had saved (id >= 0), so a default
                // picked above is shown but not started.
                if (musicEnabled && musicId >= 0 && bgMusic != null) {
                    selectBgMusic(bgMusic);
                    setVolume(volume);
                }
            }
        }
    }

    @Override
    public void setMusicVolume(float volume) {
        if (view != null) {
            view.showVideoVolume(volume);
        }
        // Other components receive the video volume as a FloatHolder event, and it is stored under
        // the key setRecreated reads.
        EventBus.getDefault().post((new FloatHolder(volume)));
        PreferenceHelper.putFloat2("train_video_volume", volume);
    }

    public void selectBgMusic(BgMusicDO bmdo) {
        if (view != null) {
            view.showMusicEnabled(true);
            view.showBgMusic(bmdo);
            view.showBgMusicId(bmdo.getId());
        }
        // The id is saved at once, but the musicEnabled and bgMusic fields stay unchanged.
        PreferenceHelper.putString("train_music", String.valueOf(bmdo.getId()));
    }

    @Override
    public void setMusicEnabled(boolean musicEnabled) {
        if (view != null) {
            view.showMusicEnabled(musicEnabled);
        }
        // Only a real change acts; passing the current value just refreshes the switch.
        if (!this.musicEnabled && musicEnabled) {
            if (bgMusic != null && view != null) {
                view.showBgMusic(bgMusic);
                view.showVolume(volume);
            }
            this.musicEnabled = true;
        } else if (this.musicEnabled && !musicEnabled) {
            if (view != null) {
                view.resetMusic();
            }
            this.musicEnabled = false;
        }
    }

    @Override
    public void stopMusic() {
        PreferenceHelper.putString("train_music_switch", String.valueOf(musicEnabled));
        // -1 is stored when no track is held, and setRecreated reads that as "use the first
        // track".
        PreferenceHelper.putString("train_music", String.valueOf(bgMusic != null ? bgMusic.getId() : -1L));
        PreferenceHelper.putString("train_music_volume", String.valueOf(volume));
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

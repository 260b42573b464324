/*
 * Contract for injecting dependencies into a TrainMusicActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainMusicActivity;

public interface MusicActivityInjector {
    void inject(TrainMusicActivity activity);
}

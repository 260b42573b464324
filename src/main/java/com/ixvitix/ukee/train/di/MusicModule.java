/*
 * Supplies the music screen's dependencies: provideService makes a new EmptyTrainingPresenter as
 * the EmptyTrainListener, and providePresenterProvider wraps a given service in a provider whose
 * createPresenter builds a BgMusicPresenter on it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.EmptyTrainListener;
import com.ixvitix.ukee.train.contract.impl.EmptyTrainingPresenter;
import com.ixvitix.ukee.train.presenter.MusicContract;
import com.ixvitix.ukee.train.presenter2.BgMusicPresenter;

public final class MusicModule {

    public PresenterProvider<MusicContract> providePresenterProvider(@NonNull final EmptyTrainListener service) {
        return new PresenterProvider<MusicContract>() {
            @NonNull
            @Override
            public MusicContract createPresenter() {
                // A fresh presenter per call, all bound to the same captured service.
                return new BgMusicPresenter(service);
            }
        };
    }

    public EmptyTrainListener provideService() {
        return new EmptyTrainingPresenter();
    }
}

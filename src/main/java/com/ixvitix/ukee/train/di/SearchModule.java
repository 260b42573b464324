/*
 * Supplies the search screen's dependencies: provideService makes a new TrainingListPresenter as
 * the TrainingSearchApi, and providePresenterProvider wraps a given service in a provider whose
 * createPresenter builds a TagListPresenter on it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.TrainingSearchApi;
import com.ixvitix.ukee.train.contract.impl.TrainingListPresenter;
import com.ixvitix.ukee.train.presenter.TitleContract;
import com.ixvitix.ukee.train.presenter2.TagListPresenter;

public final class SearchModule {

    public PresenterProvider<TitleContract> providePresenterProvider(@NonNull final TrainingSearchApi service) {
        return new PresenterProvider<TitleContract>() {
            @NonNull
            @Override
            public TitleContract createPresenter() {
                // Each call creates a new presenter over the one captured service.
                return new TagListPresenter(service);
            }
        };
    }

    public TrainingSearchApi provideService() {
        return new TrainingListPresenter();
    }
}

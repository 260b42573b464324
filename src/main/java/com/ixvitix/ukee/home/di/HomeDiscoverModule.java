/*
 * Supplies a TrainingRepository and a PresenterProvider that builds TrainingPresenter instances
 * over it.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import com.ixvitix.ukee.home.presenter.impl.TrainingPresenterImpl;
import com.ixvitix.ukee.home.repository.TrainingRepository;
import com.ixvitix.ukee.home.di2.TrainingRepositoryImpl;

public final class HomeDiscoverModule {
    /**
     * Each call returns a new TrainingRepositoryImpl; nothing is cached.
     */
    public TrainingRepository provideModel() {
        return new TrainingRepositoryImpl();
    }

    public PresenterProvider<TrainingPresenter> providePresenter(@NonNull final TrainingRepository repository) {
        // The returned provider captures this one repository, so every createPresenter() call
        // builds a new TrainingPresenterImpl that shares it.
        return new PresenterProvider<TrainingPresenter>() {
            @Override
            @NonNull
            public TrainingPresenter createPresenter() {
                return new TrainingPresenterImpl(repository);
            }
        };
    }
}

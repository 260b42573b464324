/*
 * Supplies an UnreadMomentRepository and a PresenterProvider that builds RecommendPresenter
 * instances over it.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.RecommendPresenter;
import com.ixvitix.ukee.home.presenter.impl.RecommendPresenterImpl;
import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import com.ixvitix.ukee.home.di2.UnreadMomentRepositoryImpl;

public final class HomeModule {
    /**
     * Each call returns a new UnreadMomentRepositoryImpl; no instance is kept.
     */
    public UnreadMomentRepository provideModel() {
        return new UnreadMomentRepositoryImpl();
    }

    public PresenterProvider<RecommendPresenter> providePresenter(@NonNull final UnreadMomentRepository model) {
        // The anonymous provider captures the given model, so every createPresenter() call returns
        // a fresh RecommendPresenterImpl sharing that one repository.
        return new PresenterProvider<RecommendPresenter>() {
            @Override
            @NonNull
            public RecommendPresenter createPresenter() {
                return new RecommendPresenterImpl(model);
            }
        };
    }
}

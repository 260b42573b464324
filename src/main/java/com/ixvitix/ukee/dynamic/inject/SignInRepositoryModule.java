/*
 * Creates the sign-in history repository and a provider of MomentLikeContract presenters built
 * around it.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.api.impl.SimpleTrainingHistoryPresenterImpl;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;
import com.ixvitix.ukee.dynamic.contract.presenter.TrainingHistoryPresenter;

public final class SignInRepositoryModule {

    public PresenterProvider<MomentLikeContract> providePresenter(@NonNull final SimpleTrainingHistoryPresenter repository) {
        // Each createPresenter call builds a new TrainingHistoryPresenter from the
        // contract.presenter package, and all of them share the repository captured here.
        return new PresenterProvider<MomentLikeContract>() {
            @NonNull
            @Override
            public MomentLikeContract createPresenter() {
                return new TrainingHistoryPresenter(repository);
            }
        };
    }

    public SimpleTrainingHistoryPresenter provideRepository() {
        // Returns a fresh instance on every call.
        return new SimpleTrainingHistoryPresenterImpl();
    }

}

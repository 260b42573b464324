/*
 * Supplies the sign-in screen's dependencies: provideService makes a new MomentPresenter as the
 * MomentApi, and providePresenterProvider wraps a given service in a provider whose
 * createPresenter builds a MomentListPresenter on it.
 */
package com.ixvitix.ukee.train.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MomentApi;
import com.ixvitix.ukee.train.contract.impl.MomentPresenter;
import com.ixvitix.ukee.train.presenter.MomentContract;
import com.ixvitix.ukee.train.presenter2.MomentListPresenter;

public final class SignInModule {

    public PresenterProvider<MomentContract> providePresenterProvider(@NonNull final MomentApi service) {
        return new PresenterProvider<MomentContract>() {
            @NonNull
            @Override
            public MomentContract createPresenter() {
                // A new presenter per call, all sharing the captured service.
                return new MomentListPresenter(service);
            }
        };
    }

    public MomentApi provideService() {
        return new MomentPresenter();
    }
}

/*
 * Defines how the invite screen's feature and presenter are made. provideFeature returns a new
 * DiscoverFeatureImpl per call. providePresenter wraps a given feature in a PresenterProvider
 * whose presenters are DiscoverPresenterImpl.
 */
package com.ixvitix.ukee.discover.component;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;
import com.ixvitix.ukee.discover.presenter.impl.DiscoverPresenterImpl;
import com.ixvitix.ukee.discover.repository.DiscoverFeature;
import com.ixvitix.ukee.discover.repository.impl.DiscoverFeatureImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class InviteModule {

    public InviteModule() {

    }

    /**
     * Creation is deferred: each createPresenter call builds a new DiscoverPresenterImpl, and all
     * presenters from one provider share the captured DiscoverFeature.
     */
    public PresenterProvider<DiscoverPresenter> providePresenter(@NonNull final DiscoverFeature discoverFeature) {
        return new PresenterProvider<DiscoverPresenter>() {
            @NonNull
            @Override
            public DiscoverPresenter createPresenter() {
                return new DiscoverPresenterImpl(discoverFeature);
            }
        };
    }

    public DiscoverFeature provideFeature() {
        return new DiscoverFeatureImpl();
    }
}

/*
 * Creates the moment-detail repository and a provider of presenters built around it.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.MomentPresenter;
import com.ixvitix.ukee.dynamic.api.impl.MomentPresenterImpl;
import com.ixvitix.ukee.dynamic.contract.MomentDetailContract;
import com.ixvitix.ukee.dynamic.contract.presenter.MomentDetailPresenter;

public final class DynamicRepositoryModule {

    public PresenterProvider<MomentDetailContract> providePresenter(@NonNull final MomentPresenter repository) {
        // Each createPresenter call makes a new MomentDetailPresenter, and every presenter from
        // one provider shares the repository captured here.
        return new PresenterProvider<MomentDetailContract>() {
            @NonNull
            @Override
            public MomentDetailContract createPresenter() {
                return new MomentDetailPresenter(repository);
            }
        };
    }

    public MomentPresenter provideRepository() {
        // Returns a fresh instance on every call, with no caching.
        return new MomentPresenterImpl();
    }

}

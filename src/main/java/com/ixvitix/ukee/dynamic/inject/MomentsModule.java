/*
 * Creates the share repository and a provider of ShareContract presenters built around it.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.DynamicModule;
import com.ixvitix.ukee.dynamic.api.impl.DynamicModuleImpl;
import com.ixvitix.ukee.dynamic.contract.ShareContract;
import com.ixvitix.ukee.dynamic.contract.presenter.ShareContractPresenter;

public final class MomentsModule {

    public PresenterProvider<ShareContract> providePresenter(@NonNull final DynamicModule repository) {
        // Every createPresenter call returns a new ShareContractPresenter, and all of them share
        // the repository captured by this provider.
        return new PresenterProvider<ShareContract>() {
            @NonNull
            @Override
            public ShareContract createPresenter() {
                return new ShareContractPresenter(repository);
            }
        };
    }

    public DynamicModule provideRepository() {
        // Returns a new DynamicModuleImpl on every call.
        return new DynamicModuleImpl();
    }

}

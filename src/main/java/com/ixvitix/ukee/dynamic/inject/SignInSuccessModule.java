/*
 * Creates the share repository and a provider of MomentActionContract presenters built on it.
 */
package com.ixvitix.ukee.dynamic.inject;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.dynamic.api.SharePresenter;
import com.ixvitix.ukee.dynamic.api.impl.SharePresenterImpl;
import com.ixvitix.ukee.dynamic.contract.MomentActionContract;
import com.ixvitix.ukee.dynamic.contract.presenter.ShareInfoPresenter;

/**
 * <p>Description:签到成功界面的相关注入
 */
public final class SignInSuccessModule {

    public PresenterProvider<MomentActionContract> providePresenter(@NonNull final SharePresenter repository) {
        // Each createPresenter call makes a new ShareInfoPresenter; all presenters from one
        // provider share the captured repository.
        return new PresenterProvider<MomentActionContract>() {
            @NonNull
            @Override
            public MomentActionContract createPresenter() {
                return new ShareInfoPresenter(repository);
            }
        };
    }

    public SharePresenter provideRepository() {
        // Returns a new SharePresenterImpl on every call, never cached.
        return new SharePresenterImpl();
    }

}

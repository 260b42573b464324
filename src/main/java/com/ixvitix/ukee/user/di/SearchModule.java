/*
 * provideModel returns a new contract.impl ProfilePresenter as the SocialApi. Each createPresenter
 * call builds a new presenter2 ProfilePresenter over the captured api. The fully qualified name
 * keeps these two same-named classes apart.
 */
package com.ixvitix.ukee.user.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.user.contract.SocialApi;
import com.ixvitix.ukee.user.presenter.MomentDetailPresenter;
import com.ixvitix.ukee.user.presenter2.ProfilePresenter;

public final class SearchModule {

    public PresenterProvider<MomentDetailPresenter> providePresenter(@NonNull final SocialApi api) {
        return new PresenterProvider<MomentDetailPresenter>() {
            @NonNull
            @Override
            public MomentDetailPresenter createPresenter() {
                return new ProfilePresenter(api);
            }
        };
    }

    public SocialApi provideModel() {
        return new com.ixvitix.ukee.user.contract.impl.ProfilePresenter();
    }
}

/*
 * provideModel creates a new api-package NearbyPresenter as the UserFollowApi, and
 * providePresenterProvider wraps a given api in a PresenterProvider that builds presenter-package
 * NearbyPresenter instances.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.UserFollowApi;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;
import com.ixvitix.ukee.friend.presenter.impl.NearbyPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class NearbyFriendModule {

    /**
     * Each createPresenter call returns a new NearbyPresenterImpl, all sharing the one api
     * captured here.
     */
    public PresenterProvider<NearbyPresenter> providePresenterProvider(@NonNull final UserFollowApi api) {
        return new PresenterProvider<NearbyPresenter>() {
            @NonNull
            @Override
            public NearbyPresenter createPresenter() {
                return new NearbyPresenterImpl(api);
            }
        };
    }

    public UserFollowApi provideModel() {
        // Fully qualified because the imported NearbyPresenter in this file names the
        // presenter-package type.
        return new com.ixvitix.ukee.friend.api.impl.NearbyPresenter();
    }
}

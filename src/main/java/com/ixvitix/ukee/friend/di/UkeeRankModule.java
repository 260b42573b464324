/*
 * provideModel creates a new EmptyFriendPresenter as the FriendMarker, and
 * providePresenterProvider wraps a given FriendMarker in a PresenterProvider that builds
 * EmptyPresenter instances from it; the factories in this package pass the first into the second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.FriendMarker;
import com.ixvitix.ukee.friend.api.impl.EmptyFriendPresenter;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;
import com.ixvitix.ukee.friend.presenter.impl.EmptyPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class UkeeRankModule {

    /**
     * Each createPresenter call makes a new EmptyPresenterImpl, all sharing this captured api.
     */
    public PresenterProvider<EmptyPresenter> providePresenterProvider(@NonNull final FriendMarker api) {
        return new PresenterProvider<EmptyPresenter>() {
            @NonNull
            @Override
            public EmptyPresenter createPresenter() {
                return new EmptyPresenterImpl(api);
            }
        };
    }

    public FriendMarker provideModel() {
        return new EmptyFriendPresenter();
    }
}

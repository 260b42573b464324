/*
 * provideModel creates a new FollowingPresenter as the ContactsRelationApi, and
 * providePresenterProvider wraps a given api in a PresenterProvider that builds
 * FriendListPresenter instances from it; the factories in this package feed the first into the
 * second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;
import com.ixvitix.ukee.friend.api.impl.FollowingPresenter;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;
import com.ixvitix.ukee.friend.presenter.impl.FollowerListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class FollowsModule {


    /**
     * Each createPresenter call returns a new FollowerListPresenter, all sharing the one api
     * captured here.
     */
    public PresenterProvider<FriendListPresenter> providePresenterProvider(@NonNull final ContactsRelationApi api) {
        return new PresenterProvider<FriendListPresenter>() {
            @NonNull
            @Override
            public FriendListPresenter createPresenter() {
                return new FollowerListPresenter(api);
            }
        };
    }

    public ContactsRelationApi provideModel() {

        return new FollowingPresenter();
    }
}

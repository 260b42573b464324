/*
 * provideModel creates a new FollowersPresenter as the ContactsListApi, and
 * providePresenterProvider wraps a given api in a PresenterProvider that builds FanPresenter
 * objects from it; the factories in this package feed the first result into the second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.ContactsListApi;
import com.ixvitix.ukee.friend.api.impl.FollowersPresenter;
import com.ixvitix.ukee.friend.presenter.FanPresenter;
import com.ixvitix.ukee.friend.presenter.impl.FollowingListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class AddFriendModule {

    /**
     * Each createPresenter call builds a new FollowingListPresenter, but all of them share the one
     * api captured here.
     */
    public PresenterProvider<FanPresenter> providePresenterProvider(@NonNull final ContactsListApi api) {
        return new PresenterProvider<FanPresenter>() {
            @NonNull
            @Override
            public FanPresenter createPresenter() {
                return new FollowingListPresenter(api);
            }
        };
    }

    public ContactsListApi provideModel() {
        return new FollowersPresenter();
    }
}

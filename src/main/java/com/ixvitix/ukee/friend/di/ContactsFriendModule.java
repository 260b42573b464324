/*
 * provideModel creates a new ContactsFollowApiImpl, and providePresenterProvider wraps a given
 * ContactsFollowApi in a PresenterProvider that builds FollowPresenter instances from it; the
 * factories in this package pass the first result into the second.
 */
package com.ixvitix.ukee.friend.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.friend.api.ContactsFollowApi;
import com.ixvitix.ukee.friend.api.impl.ContactsFollowApiImpl;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;
import com.ixvitix.ukee.friend.presenter.impl.FriendListPresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ContactsFriendModule {

    /**
     * Every createPresenter call makes a new FriendListPresenterImpl, and all of them share this
     * one captured api.
     */
    public PresenterProvider<FollowPresenter> providePresenterProvider(@NonNull final ContactsFollowApi api) {
        return new PresenterProvider<FollowPresenter>() {
            @NonNull
            @Override
            public FollowPresenter createPresenter() {
                return new FriendListPresenterImpl(api);
            }
        };
    }

    public ContactsFollowApi provideModel() {
        return new ContactsFollowApiImpl();
    }
}

/*
 * Drives the following list for a FollowerListView using the ContactsListApi repository. Each
 * load, follow or unfollow sends a request with a fresh callback bound to this presenter, and the
 * callbacks update the view once results arrive. Page loads append, refresh replaces the list from
 * page 0, and a recreated presenter refreshes at once.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.api.ContactsListApi;
import com.ixvitix.ukee.friend.presenter.FanPresenter;
import com.ixvitix.ukee.friend.view.FollowerListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class FollowingListPresenter
        extends BasePresenter<FollowerListView>
        implements FanPresenter {
    @NonNull
    private final ContactsListApi repository;

    public FollowingListPresenter(@NonNull ContactsListApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadPage(int page) {
        // Twenty items are requested per page, and the page index goes to the repository as given.
        repository.loadContacts(page, 20, FollowingLoadMoreCallback.create(this));
    }

    @Override
    public void follow(final UserVO user) {
        repository.followUser(user, FollowingFollowCallback.create(this, user));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);

        if (recreated) {
            // Reloading the first page repopulates a recreated screen.
            refresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void unfollow(final UserVO user) {
        repository.unfollowUser(user, FollowingUnfollowCallback.create(this, user));
    }

    public void refresh() {
        // Uses offset 0 with the same size of 20 that loadPage uses.
        repository.loadContacts(0, 20, FollowingRefreshCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }
}

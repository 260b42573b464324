/*
 * Drives the follower list for a FanListView. Page loads, refreshes, follows and unfollows go to
 * the contacts repository, each with a new callback that updates the view when the result arrives.
 * Page loads append to the list, refresh replaces it from page 0, and the follow and unfollow
 * callbacks carry the affected user. Recreating the presenter reloads the first page.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;
import com.ixvitix.ukee.friend.view.FanListView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class FollowerListPresenter
        extends BasePresenter<FanListView>
        implements FriendListPresenter {
    @NonNull
    private final ContactsRelationApi repository;

    public FollowerListPresenter(@NonNull ContactsRelationApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadPage(int page) {
        // Page size is fixed at 20, and the page number is passed through unchanged.
        repository.loadContacts(page, 20, FollowerLoadMoreCallback.create(this));
    }

    @Override
    public void follow(final UserVO user) {
        repository.followUser(user, FollowerFollowCallback.create(this, user));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);

        if (recreated) {
            // Reloads from page 0 so a recreated screen is repopulated; a false flag leaves
            // loading to the caller.
            refresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void unfollow(final UserVO user) {
        repository.unfollowUser(user, FollowerUnfollowCallback.create(this, user));
    }

    @Override
    public void refresh() {
        repository.loadContacts(0, 20, FollowerRefreshCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }
}

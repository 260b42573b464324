/*
 * Appends a loaded page of followed users to the following list view via addUsers, after an
 * unchecked cast of the untyped repository result to a list.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

final class FollowingLoadMoreCallback implements ValueCallback {
    private final FollowingListPresenter presenter;

    private FollowingLoadMoreCallback(FollowingListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(FollowingListPresenter presenter) {
        return new FollowingLoadMoreCallback(presenter);
    }

    @Override
    public void accept(Object data) {
        @SuppressWarnings("unchecked")
        List<UserVO> friends = (List<UserVO>) data;
        // Without a view, the page is discarded. A non-List result throws ClassCastException at
        // the cast.
        if (presenter.view != null) {
            presenter.view.addUsers(friends);
        }
    }
}

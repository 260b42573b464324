/*
 * Handles the first-page reload of followers by handing the whole list to the view's showUsers.
 * The load-more callback calls addUsers instead.
 */
package com.ixvitix.ukee.friend.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

final class FollowerRefreshCallback implements ValueCallback {
    private final FollowerListPresenter presenter;

    private FollowerRefreshCallback(FollowerListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(FollowerListPresenter presenter) {
        return new FollowerRefreshCallback(presenter);
    }

    @Override
    public void accept(Object data) {
        @SuppressWarnings("unchecked")
        List<UserVO> fans = (List<UserVO>) data;
        // A null view drops the result, and nothing is kept for a later view.
        if (presenter.view != null) {
            presenter.view.showUsers(fans);
        }
    }
}

/*
 * Forwards one UserVO to the SearchAdapter's listener on click, reading the listener at click time
 * so it still works if set after binding; it does nothing while the listener is null.
 */
package com.ixvitix.ukee.chat.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.UserVO;

final class UserProfileClickListener implements View.OnClickListener {
    private final SearchAdapter adapter;
    private final UserVO user;

    private UserProfileClickListener(SearchAdapter adapter, UserVO user) {
        this.adapter = adapter;
        this.user = user;
    }

    public static View.OnClickListener create(SearchAdapter adapter, UserVO user) {
        return new UserProfileClickListener(adapter, user);
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onUserClick(user);
        }
    }
}

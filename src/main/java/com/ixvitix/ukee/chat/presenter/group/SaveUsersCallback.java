/*
 * Shared callback that stores any fetched user list in ChatUserStore and does not touch a view.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;

import java.util.List;

/**
 * Invoked when a list of users has been fetched.
 */

final class SaveUsersCallback implements ValueCallback {

    /**
     * It holds no state, so this one instance is reused for every request.
     */
    private static final SaveUsersCallback INSTANCE = new SaveUsersCallback();

    private SaveUsersCallback() {
    }

    public static ValueCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        ChatUserStore.getInstance().saveUsers((List) o);
    }
}

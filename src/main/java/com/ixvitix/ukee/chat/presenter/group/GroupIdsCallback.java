/*
 * Stateless shared callback that saves a fetched list of chat users into the ChatUserStore
 * singleton. One instance serves every call because it holds no fields.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;

import java.util.List;

final class GroupIdsCallback implements ValueCallback {

    private static final GroupIdsCallback INSTANCE = new GroupIdsCallback();

    private GroupIdsCallback() {
    }

    public static ValueCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {

        // The cast is unchecked, so only the List type is verified here, not the type of its
        // elements.
        ChatUserStore.getInstance().saveUsers(((List<ChatUserDo>) value));
    }

}

/*
 * Receives the chat users for a group's members and saves them into ChatUserStore. It then shows
 * them, with the group, on the GroupMembersView of the presenter it reaches through the fetch
 * callback.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.view.GroupMembersView;

import java.util.List;

final class GroupMemberCallback implements ValueCallback {
    private final GroupMemberFetchCallback callback;
    private final EMGroup group;


    private GroupMemberCallback(GroupMemberFetchCallback callback, EMGroup group) {

        this.callback = callback;
        this.group = group;
    }

    public static ValueCallback create(GroupMemberFetchCallback callback, EMGroup group) {
        return new GroupMemberCallback(callback, group);
    }

    @Override
    public void accept(Object value) {
        List<ChatUserDo> contacts = ((List<ChatUserDo>) value);
        ChatUserStore.getInstance().saveUsers(contacts);
        // Users are saved even when the view is gone, so the store stays filled for a later load.
        if (callback.presenter.view != null) {
            ((GroupMembersView) callback.presenter.view).showGroupMembers(group,contacts);
        }
    }
}

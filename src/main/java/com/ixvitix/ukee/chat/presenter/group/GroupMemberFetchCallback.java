/*
 * Handles a page of group member names from the chat SDK for GroupMemberPresenter. It merges them
 * into the presenter's memberIds, turns every entry into a user id, and asks the repository for
 * those users, whose result goes to GroupMemberCallback. onError does nothing.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

class GroupMemberFetchCallback implements EMValueCallBack {
    final GroupMemberPresenter presenter;
    final EMGroup group;

    GroupMemberFetchCallback(GroupMemberPresenter presenter, EMGroup group) {
        this.presenter = presenter;
        this.group = group;
    }

    @Override
    public void onSuccess(Object value) {
        onMembersFetched(((EMCursorResult<String>) value));
    }

    @Override
    public void onError(int error, String errorMsg) {

    }

    public void onMembersFetched(EMCursorResult<String> value) {
        List<String> memberIds = new ArrayList();
        // Locks the shared list while merging and reading it. The list already holds the owner
        // added by loadGroup, so the owner's id is sent along with the members.
        synchronized (presenter.memberIds) {
            for (String id : value.getData()) {
                if (!presenter.memberIds.contains(id)) {
                    presenter.memberIds.add(id);
                }
            }
            // user ids are the part after the last underscore of the chat names
            for (int i = 0; i < presenter.memberIds.size(); i++) {
                // A name such as user_17 gives 17. The whole merged list is converted, not just
                // the new page.
                String[] names = presenter.memberIds.get(i).split("_");
                memberIds.add(names[names.length - 1]);
            }
        }

        if (memberIds != null && memberIds.size() > 0) {
            presenter.groupRepository.fetchChatUsers(memberIds,
                    GroupMemberCallback.create(this, group));
        }

    }

}

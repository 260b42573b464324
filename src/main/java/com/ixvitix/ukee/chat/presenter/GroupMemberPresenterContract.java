/*
 * Presenter contract that loads one group, by its id, into a GroupMembersView.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.GroupMembersView;
import com.ixvitix.ukee.mvp.Presenter;

public interface GroupMemberPresenterContract extends Presenter<GroupMembersView> {
    void loadGroup(String groupId);
}

/*
 * Loads one chat group's members into a GroupMembersView. loadGroup looks the group up through the
 * chat SDK, resets memberIds to just the owner and starts an asynchronous member fetch.
 * GroupMemberFetchCallback then adds the members and fetches their user records through
 * groupRepository.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.contract.GroupUsersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberPresenterContract;
import com.ixvitix.ukee.chat.view.GroupMembersView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.ArrayList;

public final class GroupMemberPresenter extends BasePresenter<GroupMembersView> implements GroupMemberPresenterContract {

    @NonNull
    final GroupUsersDataSource groupRepository;
    ArrayList<String> memberIds = new ArrayList<String>();

    public GroupMemberPresenter(@NonNull GroupUsersDataSource groupRepository) {
        this.groupRepository = groupRepository;
    }


    @Override
    public void loadGroup(String groupId) {
        // An unknown id gives null and nothing happens, so memberIds keeps its previous contents.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group != null) {
            memberIds.clear();
            memberIds.add(group.getOwner());
            // The empty cursor and a size of 120 ask for one page of members. The callback does
            // not request further pages.
            EMClient.getInstance().groupManager().asyncFetchGroupMembers(group.getGroupId(), "", 120, new GroupMemberFetchCallback(GroupMemberPresenter.this, group));
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);

    }

    @Override
    public void destroy() {
        super.destroy();
    }


    @Override
    public void stop() {
        super.stop();
    }


}

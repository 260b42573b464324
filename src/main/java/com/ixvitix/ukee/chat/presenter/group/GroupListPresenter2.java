/*
 * Drives the group list screen. refresh asks the repository for contacts, and
 * GroupListUpdateCallback hands them to the view. setGroupCount reads every group from the Easemob
 * client, collects the ids of owners and members missing from ChatUserStore, asks the repository
 * to fetch them so SaveUsersCallback stores them, and then shows the groups. showGroup saves a
 * group's config, and its callback tells the view to show that group.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.contract.ContactGroupDataSource;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.presenter.GroupPresenterContract;
import com.ixvitix.ukee.chat.view.GroupUserView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class GroupListPresenter2 extends BasePresenter<GroupUserView> implements GroupPresenterContract {

    @NonNull
    private final ContactGroupDataSource repository;
    private List<EMGroup> groups;
    /**
     * Holds the deduplicated id suffixes of users not found locally; it is cleared at the start of
     * each setGroupCount.
     */
    private ArrayList<String> unknownNames = new ArrayList<>();

    public GroupListPresenter2(@NonNull ContactGroupDataSource repository) {
        this.repository = repository;
    }

    @Override
    public void refresh() {
        repository.fetchContactList(0, 0, true, GroupListUpdateCallback.create(this));
    }

    @Override
    public void setGroupCount(int size) {
        groups = EMClient.getInstance().groupManager().getAllGroups();

        unknownNames.clear();
        if (groups.size() > 0) {

            // Collect owners and members that are not stored locally yet
            for (int i = 0; i < groups.size(); i++) {
                EMGroup group = groups.get(i);
                if (ChatUserStore.getInstance().findByEasemobUser(group.getOwner()) == null) {
                    // The user name is split on underscores and only the last part is kept, so
                    // "a_b_c" gives "c" and a name with no underscore stays whole. That suffix is
                    // what is sent to fetchGroupUsers.
                    String[] owners = group.getOwner().split("_");
                    if (!unknownNames.contains(owners[owners.length - 1])) {
                        unknownNames.add(owners[owners.length - 1]);
                    }
                }
                for (int j = 0; j < group.getMembers().size(); j++) {
                    if (ChatUserStore.getInstance().findByEasemobUser(group.getMembers().get(j)) == null) {
                        String[] members = group.getMembers().get(j).split("_");
                        if (!unknownNames.contains(members[members.length - 1])) {
                            unknownNames.add(members[members.length - 1]);
                        }
                    }
                }
            }

            for (int i = 0; i < unknownNames.size(); i++) {
                Log.d("jordan_notsave", unknownNames.get(i).toString());
            }
            // The request is made only when at least one id is unknown. The shared
            // SaveUsersCallback stores whatever users come back.
            if (unknownNames != null && unknownNames.size() != 0) {
                repository.fetchGroupUsers(unknownNames, SaveUsersCallback.getInstance());
            }
        }

        // The groups are shown even when the list is empty, but only while a view is attached.
        if (view != null) {
            view.showGroups(groups);
        }
    }

    @Override
    public void showGroup(EMGroup group, String userId, int groupType) {
        // A group with an empty id is skipped, so no config is saved and the view is not notified.
        if (!StringUtils.isEmpty(group.getGroupId())) {
            repository.saveGroupConfig(group.getGroupId(), userId, GroupNotifyCallback.create(this, group, groupType));
        }
    }
}

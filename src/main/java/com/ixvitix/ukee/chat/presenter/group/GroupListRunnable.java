/*
 * Walks a list of chat SDK groups on the executor's thread and routes each one to
 * GroupListPresenter. A group that has members and matching avatar members is collected at once.
 * Any other group is refetched through the presenter's repository and collected when GroupCallback
 * receives it.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import timber.log.Timber;

import org.json.JSONException;

import java.util.List;

final class GroupListRunnable implements Runnable {

    private final GroupListPresenter presenter;
    private final List groups;

    private GroupListRunnable(GroupListPresenter presenter, List groups) {
        this.presenter = presenter;
        this.groups = groups;
    }

    public static Runnable create(GroupListPresenter presenter, List groups) {
        return new GroupListRunnable(presenter, groups);
    }

    @Override
    public void run() {

        // A null list runs no iterations. The raw list is cast to EMGroup one element at a time.
        for (int i = 0; groups != null && i < groups.size(); i++) {
            EMGroup group = (EMGroup) groups.get(i);
            Timber.d(group.getMemberCount() + "");
            try {
                if (group != null && group.getMemberCount() > 0 && GroupUtils.isAvatarMembersMatch(group)) {
                    presenter.collectGroup(group);
                } else {
                    presenter.groupRepository.fetchGroup(group.getGroupId(), GroupCallback.create(presenter));
                }
            } catch (JSONException e) {
                // When the avatar check throws, the group is collected as it is instead of being
                // refetched.
                presenter.collectGroup(group);
                e.printStackTrace();
            }
        }


    }


}

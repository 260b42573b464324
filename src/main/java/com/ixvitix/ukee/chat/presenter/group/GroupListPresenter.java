/*
 * Loads the chat SDK's groups into a GroupListView and gathers the user ids it still lacks.
 * refresh hands the groups to GroupListRunnable on BackgroundExecutor. The runnable passes each
 * group to collectGroup, either directly or after refetching it through groupRepository and
 * GroupCallback. collectGroup queues unknown owner and member ids in ownerIds and records groups
 * whose avatar members do not match. refresh then fetches the queued users and saves them through
 * GroupIdsCallback.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;
import android.util.Log;

import com.duoniu.uploadmanager.core.UploadManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.chat.contract.GroupDataSource;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;
import com.ixvitix.ukee.chat.easemob.GroupUtils;
import com.ixvitix.ukee.chat.inject.UploadComponent;
import com.ixvitix.ukee.chat.presenter.GroupListPresenterContract;
import com.ixvitix.ukee.chat.view.GroupListView;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.data.BackgroundExecutor;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GroupListPresenter extends BasePresenter<GroupListView> implements GroupListPresenterContract {
    /**
     * Written from background threads, hence the synchronized list. It is never cleared, so ids
     * carry over between refreshes, and the contains checks keep duplicates out.
     */
    List<String> ownerIds = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Added to only by collectGroup. It holds ids of groups whose avatar members did not match.
     */
    List<String> groupIds = new ArrayList<>();
    @NonNull
    final GroupDataSource groupRepository;

    /**
     * Package-private so GroupListPresenterInjector can assign it.
     */
    UploadManager groupManagerUploader;


    public GroupListPresenter(@NonNull GroupDataSource groupRepository) {
        this.groupRepository = groupRepository;
        UploadComponent.builder().appComponent(AppLike.getAppComponent()).uploadModule(new UploadManagerHolder()).build().inject(this);
    }

    /**
     * Called from GroupListRunnable on the background executor, and from GroupCallback when a
     * refetched group arrives. A null group is ignored.
     */
    void collectGroup(EMGroup group) {
        if (group != null) {
            // unknown users are queued by the part after the last underscore of their chat name
            if (ChatUserStore.getInstance().findByEasemobUser(group.getOwner()) == null) {
                // A name such as a_b_42 yields 42. A name with no underscore, such as 42, is kept
                // whole.
                String[] names = group.getOwner().split("_");
                if (!ownerIds.contains(names[names.length - 1])) {
                    ownerIds.add(names[names.length - 1]);

                }
            }

            // Each member goes through the same store lookup and split as the owner, into the same
            // list.
            for (int i = 0; i < group.getMembers().size(); i++) {
                if (ChatUserStore.getInstance().findByEasemobUser(group.getMembers().get(i)) == null) {
                    String[] names = group.getMembers().get(i).split("_");
                    if (!ownerIds.contains(names[names.length - 1])) {
                        ownerIds.add(names[names.length - 1]);

                    }
                }
            }

            try {
                // A JSONException from the avatar check is only logged. The ids queued above are
                // kept.
                if (group == null || !GroupUtils.isAvatarMembersMatch(group)) {
                    groupIds.add(group.getGroupId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        // After recreation the list is reloaded so the new view is filled.
        if (recreated) {
            refresh();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void refresh() {
        try {
            List<EMGroup> groups = EMClient.getInstance().groupManager().getAllGroups();


            // With no groups, only a count of 0 is shown, and no background work or user fetch
            // starts. view is not null-checked in this branch.
            if (groups.size() == 0) {
                view.showGroupCount(groups.size());
            } else {
                // The runnable runs on another thread, so the ownerIds read below may not yet hold
                // this batch's ids. Ids gathered on earlier refreshes are included.
                BackgroundExecutor.execute(GroupListRunnable.create(GroupListPresenter.this, groups));
                for (int i = 0; i < ownerIds.size(); i++) {

                    Log.d("groups_notsave", ownerIds.get(i).toString());

                }
                // The fetch is made only when at least one id is queued. Its result goes to
                // ChatUserStore, not to the view.
                if (ownerIds != null && ownerIds.size() > 0) {
                    groupRepository.fetchGroupUsers(ownerIds, GroupIdsCallback.getInstance());
                }

                if (view != null) {
                    this.view.showGroups(groups);
                }

            }
        } catch (Exception e) {
            // Any exception, from the chat SDK or the view, is logged, and the view is left as it
            // was.
            e.printStackTrace();
        }

    }

    @Override
    public void stop() {
        super.stop();
    }


}

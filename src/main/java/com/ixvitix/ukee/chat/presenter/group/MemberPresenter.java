/*
 * Presenter for the group member screen. setMemberCount shows or hides the group controls on the
 * view. showMembers asks the repository for the given user ids, and MemberSaveCallback stores the
 * result and displays it.
 */
package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.GroupMembersDataSource;
import com.ixvitix.ukee.chat.presenter.GroupMemberListPresenterContract;
import com.ixvitix.ukee.chat.view.ChatUserView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class MemberPresenter extends BasePresenter<ChatUserView> implements GroupMemberListPresenterContract {

    @NonNull
    private final GroupMembersDataSource repository;

    public MemberPresenter(@NonNull GroupMembersDataSource repository) {
        this.repository = repository;
    }

    @Override
    public void setMemberCount(int count) {
        // A count of 0 hides the controls and exactly 1 shows them; any other count leaves them as
        // they are.
        switch (count) {
            case 0:
                view.hideGroupControls();
                break;
            case 1:
                view.showGroupControls();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMembers(List<String> userIds) {
        // A null or empty list makes no repository call, so the view is not updated.
        if (userIds == null || userIds.size() == 0) {
            return;
        }
        repository.fetchGroupMembers(userIds, MemberSaveCallback.create(this));
    }
}

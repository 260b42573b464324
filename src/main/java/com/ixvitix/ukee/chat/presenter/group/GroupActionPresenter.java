package com.ixvitix.ukee.chat.presenter.group;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.chat.contract.ChatEventListener;
import com.ixvitix.ukee.chat.presenter.GroupActionPresenterContract;
import com.ixvitix.ukee.chat.view.ChatNoticeView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * Turns a group action code into a notice in the view.
 */
public final class GroupActionPresenter extends BasePresenter<ChatNoticeView> implements GroupActionPresenterContract {

    @NonNull
    private final ChatEventListener groupActionRepository;


    public GroupActionPresenter(@NonNull ChatEventListener groupActionRepository) {
        this.groupActionRepository = groupActionRepository;
    }

    @Override
    public void performAction(int action, String groupId) {
        // Codes 0 and 2 show a join notice, 1 and 4 a leave notice, and 3 a kick notice. Any other
        // code is ignored.
        switch (action) {
            case 0:
                view.showJoinNotice(groupId);
                break;
            case 1:
                view.showLeaveNotice(groupId);
                break;
            case 2:
                view.showJoinNotice(groupId);
                break;
            case 3:
                view.showKickNotice(groupId);
                break;
            case 4:
                view.showLeaveNotice(groupId);
                break;
            default:
                break;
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

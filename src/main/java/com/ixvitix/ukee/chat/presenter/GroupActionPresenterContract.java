package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.ChatNoticeView;
import com.ixvitix.ukee.mvp.Presenter;

public interface GroupActionPresenterContract extends Presenter<ChatNoticeView> {
    /**
     * Turns a numeric group action code into a notice for the group.
     */
    void performAction(int action, String groupId);
}

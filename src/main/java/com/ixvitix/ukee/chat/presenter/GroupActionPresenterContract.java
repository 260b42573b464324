package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.ChatNoticeView;
import com.ixvitix.ukee.mvp.Presenter;

public interface GroupActionPresenterContract extends Presenter<ChatNoticeView> {
    /**
     * Runs the search for a numeric search type on the text typed so far.
     */
    void performAction(int action, String groupId);
}

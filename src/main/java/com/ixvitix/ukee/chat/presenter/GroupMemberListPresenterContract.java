/*
 * Presenter contract for a ChatUserView that takes a member count and a list of user ids to show.
 */
package com.ixvitix.ukee.chat.presenter;

import com.ixvitix.ukee.chat.view.ChatUserView;
import com.ixvitix.ukee.mvp.Presenter;

import java.util.List;

public interface GroupMemberListPresenterContract extends Presenter<ChatUserView> {
    void setMemberCount(int count);
    void showMembers(List<String> userId);
}

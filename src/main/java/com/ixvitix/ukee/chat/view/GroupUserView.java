package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/**
 * Combined view for group list and user list
 */
@UiThread
public interface GroupUserView {

    void showGroups(List<EMGroup> groupList);

    void showUsers(List<UserVO> data);

    /**
     * Gets one group plus an int value chosen by the caller.
     */
    void showGroupUser(EMGroup unreadGroup, int i);
}

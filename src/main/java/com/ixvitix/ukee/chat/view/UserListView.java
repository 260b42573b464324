package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/**
 * user list view
 */
@UiThread
public interface UserListView {

    /**
     * Show users in list
     *
     * @param data User list
     */
    void showUsers(List<UserVO> data);
}

package com.ixvitix.ukee.chat.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/**
 * User list display view
 */
@UiThread
public interface UserListDisplayView {

    /**
     * Show users in list
     *
     * @param data userList
     */

    void showUserList(List<UserVO> data);

}

/*
 * UI-thread contract for a user list, taking a whole list, a single user, or the user returned by
 * a follow action, each as UserVO.
 */
package com.ixvitix.ukee.user.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

@UiThread
public interface FollowListView {
    void showUsers(List<UserVO> userVOs);
    void showUser(UserVO userVO);

    void showFollowResult(UserVO userVO);
}

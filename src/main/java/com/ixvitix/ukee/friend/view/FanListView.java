package com.ixvitix.ukee.friend.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

@UiThread
public interface FanListView {
    void showUser(UserVO user);
    void showUsers(List<UserVO> userList);
    void addUser(UserVO user);
    void addUsers(List<UserVO> userList);
}

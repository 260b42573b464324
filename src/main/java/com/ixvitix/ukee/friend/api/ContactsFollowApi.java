/*
 * Declares the contact and follow operations as calls that return nothing and take a
 * ValueCallback: one pages through contacts, and two follow or unfollow a given UserVO.
 */
package com.ixvitix.ukee.friend.api;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public interface ContactsFollowApi {

    /** 分页加载用户的联系人列表（来自手机通讯录） */
    void loadContacts(int offset, int limit, ValueCallback<List<UserVO>> listener);

    /** 关注用户 */
    void followUser(UserVO userVO, ValueCallback<String> listener);

    /** 取消关注用户 */
    void unfollowUser(UserVO userVO, ValueCallback<String> listener);

}

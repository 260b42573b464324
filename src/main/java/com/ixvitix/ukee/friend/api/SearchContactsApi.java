package com.ixvitix.ukee.friend.api;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/** 搜索通讯录联系人及关注 */
public interface SearchContactsApi {

    /** 关注用户 */
    void followUser(UserVO userVO, ValueCallback<String> listener);

    /** 取消关注用户 */
    void unfollowUser(UserVO userVO, ValueCallback<String> listener);

    /** 根据名字或电话号码搜索联系人 */
    void searchContacts(String keyword, int offset, int limit, ValueCallback<List<UserVO>> listener);

}

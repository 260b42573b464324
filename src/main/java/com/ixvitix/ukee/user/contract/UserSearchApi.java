package com.ixvitix.ukee.user.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

/**
 * Searches users, and follows or unfollows one of them as the current user.
 */
public interface UserSearchApi {

    void updateUser(UserVO vo, ValueCallback<String> callback);

    void searchUsers(String keyword, ValueCallback<List<UserVO>> callback);

    void removeUser(UserVO vo, ValueCallback<String> callback);
}

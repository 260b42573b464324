/*
 * Declares the same three operations as ContactsFollowApi. The only difference is that the
 * loadContacts listener here is marked @NonNull.
 */
package com.ixvitix.ukee.friend.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;

import java.util.List;

public interface ContactsListApi {

    void loadContacts(int offset, int limit, @NonNull ValueCallback<List<UserVO>> listener);

    void followUser(UserVO userVO, ValueCallback<String> listener);

    void unfollowUser(UserVO userVO, ValueCallback<String> listener);

}

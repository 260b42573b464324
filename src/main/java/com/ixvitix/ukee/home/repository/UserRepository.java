/*
 * Contract for the current user's profile and unread counts, both delivered through a
 * ValueCallback.
 */
package com.ixvitix.ukee.home.repository;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.model.UserUnreadNum;

public interface UserRepository {

    void getUser(@NonNull ValueCallback<UserVO> valueCallback);

    void getUnreadNum(@NonNull ValueCallback<UserUnreadNum> valueCallback);
}

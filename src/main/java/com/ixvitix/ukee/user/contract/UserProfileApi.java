package com.ixvitix.ukee.user.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;

import java.util.Date;

/**
 * The current user's own profile: read it, and save its editable fields.
 */
public interface UserProfileApi {

    void getCurrentUser(@NonNull ValueCallback<UserDO> callback);

    void updateProfile(String headPortrait, String nickname, Date birthday, String city, String slogan, ValueCallback<String> callback);
}

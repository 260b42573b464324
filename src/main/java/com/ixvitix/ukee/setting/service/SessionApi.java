/*
 * Declares session operations for the current user.
 */
package com.ixvitix.ukee.setting.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * 会话
 */
public interface SessionApi {

    /**
     * The implementation passes the server's reply to callback on success.
     */
    void logout(@NonNull final ValueCallback<String> callback);

    /**
     * 更新推送Client Id
     */
    void updatePushClientId(String clientId);

}

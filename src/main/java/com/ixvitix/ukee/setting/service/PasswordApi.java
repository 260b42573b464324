package com.ixvitix.ukee.setting.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * 密码修改
 */
public interface PasswordApi {

    /**
     * 修改密码
     */
    void modifyPassword(final String oldPassword, final String password, @NonNull final ValueCallback<String> callback);
}

package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * Two ways to join: by invite code plus password, or by QR code. All arguments are non-null.
 */
public interface ClassroomJoinApi {

    /**
     * 通过邀请码和密码加入班级
     * @param code 邀请码
     * @param password 密码
     * @param callback 回调方法
     */
    void joinByCodeAndPassword(@NonNull String code, @NonNull String password, @NonNull ValueCallback<String> callback);

    /**
     * 根据二维码加入班级
     * @param qrCode 二维码
     * @param callback 回调方法
     */
    void joinByCode(@NonNull String qrCode, @NonNull ValueCallback<String> callback);
}

package com.ixvitix.ukee.setting.service;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * 意见反馈
 */
public interface FeedbackApi {

    /**
     * 意见反馈
     */
    void commitFeedback(final String content, final String contact, @NonNull final ValueCallback<String> callback);
}

/*
 * Status callback attached to each image message that ChatImageSendThread sends: success and
 * errors, with code and text, are only logged, and progress is ignored.
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.EMCallBack;
import timber.log.Timber;

class ChatImageSendCallback implements EMCallBack {
    final ChatImageSendThread sender;

    ChatImageSendCallback(ChatImageSendThread sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess() {
        Timber.d("setMessageStatusCallback  onSuccess:  ");
    }

    @Override
    public void onError(int code, String error) {
        Timber.d("setMessageStatusCallback  onError==code==" + code + "==error==" + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}

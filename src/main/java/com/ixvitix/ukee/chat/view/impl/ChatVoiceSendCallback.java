/*
 * Status callback for voice messages that ChatVoiceSendThread sends: success is logged and resets
 * the activity's input icons through the sender's activity reference, errors are only logged and
 * progress is ignored.
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.EMCallBack;
import timber.log.Timber;

class ChatVoiceSendCallback implements EMCallBack {
    final ChatVoiceSendThread sender;

    ChatVoiceSendCallback(ChatVoiceSendThread sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess() {
        Timber.d("setMessageStatusCallback  onSuccess:  ");
        sender.activity.resetInputIcons();
    }

    @Override
    public void onError(int code, String error) {
        Timber.d("setMessageStatusCallback  onError==code==" + code + "==error==" + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}

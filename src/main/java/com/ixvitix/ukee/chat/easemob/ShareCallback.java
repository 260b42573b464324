/*
 * Handles the result of sending a share message and moves all UI work onto the sender activity's
 * UI thread. On success it toasts, opens the chat with the recipient, and finishes the contact
 * list screens. On error it runs the shared failure toast task, and progress is ignored. chatType
 * follows the codes used by ChatShareHelper.
 */
package com.ixvitix.ukee.chat.easemob;

import android.app.Activity;
import android.content.Intent;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.chat.view.impl.ChatContactGroupListActivity;
import com.ixvitix.ukee.chat.view.impl.ChatContactListActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;

/**
 * 分享回调
 */
final class ShareCallback implements EMCallBack {
    final Activity activity;
    final int chatType;
    final String toUser;

    ShareCallback(Activity activity, int chatType, String toUser) {
        this.activity = activity;
        this.chatType = chatType;
        this.toUser = toUser;
    }

    @Override
    public void onSuccess() {
        //更新UI
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("分享成功");
                //转跳到特定聊天回话
                switch (chatType) {
                    case 0:
                        // A single chat opens only if the recipient is stored locally; otherwise
                        // only the toast appears.
                        ChatUserDo cud = ChatUserStore.getInstance().findByEasemobUser(toUser);
                        if (cud != null) {
                            //跳转界面处理
                            Intent intent = AppRouter.resolve(activity,"chat/chat"+ "/" + toUser);
                            intent.putExtra("nickname", cud.getNickName());
                            intent.putExtra("userId2", cud.getUserId());
                            intent.putExtra("headportrait", cud.getHeadPortrait());
                            intent.putExtra("chatType", 0);
                            activity.startActivity(intent);
                        }
                        break;
                    case 1:
                    case 2:
                        // 转跳到群组
                        EMGroup group = EMClient.getInstance().groupManager().getGroup(toUser);
                        Intent intent = AppRouter.resolve(activity,"chat/chat"+ "/" + toUser);
                        intent.putExtra("nickname", GroupUtils.getGroupDisplayName(group));
                        intent.putExtra("chatType", 1);
                        activity.startActivity(intent);
                        break;
                }
                // 关闭好友和群列表窗口
                if (ChatContactListActivity.instance != null)
                    ChatContactListActivity.instance.finish();
                // Whether the chat opened or not, any contact or group list screen still held in
                // its static instance is finished.
                if (ChatContactGroupListActivity.instance != null)
                    ChatContactGroupListActivity.instance.finish();
            }
        });
    }

    @Override
    public void onError(int code, String error) {
        // 提示分享失败
        activity.runOnUiThread(ShareFailureTask.getFailureTask());
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}

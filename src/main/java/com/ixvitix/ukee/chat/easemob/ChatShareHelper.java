/*
 * Sends a share as an Easemob text message. The message body is the share title, and the sender's
 * profile plus all share fields are added as message attributes. chatType 0 sends it as a single
 * chat and 1 or 2 as a group chat; any other value leaves the SDK's default chat type. The result
 * arrives asynchronously in ShareCallback, while an exception thrown during building or sending
 * shows a failure toast.
 */
package com.ixvitix.ukee.chat.easemob;

import android.app.Activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.util.ToastUtils;

/**
 * Description : 文本分享helper
 */
public class ChatShareHelper {
    public static void shareMessage(Activity from, int textType, int chatType, String shareId, String shareTitle,
                                    String shareDesc, String shareImgURL, String shareURL,
                                    String toUser, UserDO sender) {
        // 创建新的消息实例
        try {
            EMMessage message = EMMessage.createTxtSendMessage(shareTitle, toUser);
            // 给消息添加发送者头像和昵称
            message.setAttribute("ChatUserPic", sender.getHeadPortrait());
            // ChatUserParser.parseUser reads these three keys back on the receiving side to
            // rebuild and store the sender.
            message.setAttribute("ChatUserNick", sender.getNickname());
            // 给消息添加作者ID(easemobId)
            message.setAttribute("ChatUserId", sender.getEasemobUser());
            // 给消息添加文本自定义类型(textType)
            message.setAttribute("textType", textType);
            // 给消息添加文本分享ID(shareId)
            message.setAttribute("shareId", shareId);
            // 给消息添加文本分享标题(shareTitle)
            message.setAttribute("shareTitle", shareTitle);
            // 给消息添加文本分享描述(shareDesc)
            message.setAttribute("shareDesc", shareDesc);
            // 给消息添加文本分享图片链接(shareImgURL)
            message.setAttribute("shareImgURL", shareImgURL);
            // 给消息添加文本分享链接(shareURL)
            message.setAttribute("shareURL", shareURL);
            // 单聊或群聊
            switch (chatType) {
                // Codes 1 and 2 both map to a group chat. ShareCallback uses the same codes to
                // choose where to navigate.
                case 0:
                    message.setChatType(EMMessage.ChatType.Chat);
                    break;
                case 1:
                case 2:
                    message.setChatType(EMMessage.ChatType.GroupChat);
                    break;
            }
            //发送消息
            message.setMessageStatusCallback(new ShareCallback(from, chatType, toUser));
            // The send is asynchronous; success or failure is reported to the ShareCallback
            // attached above.
            EMClient.getInstance().chatManager().sendMessage(message);
        } catch (Exception e) {
            // Covers synchronous failures, for example a null sender. Errors during delivery go
            // through ShareCallback.onError instead.
            ToastUtils.show("分享失败");
            e.printStackTrace();
        }
    }
}

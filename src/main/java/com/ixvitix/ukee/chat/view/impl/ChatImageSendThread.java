/*
 * Sends one image from a local path to the current chat on a background thread, then shows it at
 * the bottom of the activity's list. The message gets the same chat-type mapping and sender
 * attributes as text sends, plus a logging status callback. It is handed to the SDK before the UI
 * update is posted, so the row appears without waiting for delivery.
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.ixvitix.ukee.chat.event.ImageMessageEvent;
import com.ixvitix.ukee.chat.event.TimeEvent;

class ChatImageSendThread extends Thread {
    final ChatChatActivity activity;
    final String path;

    ChatImageSendThread(ChatChatActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        super.run();
        //path为图片本地路径，false为不发送原图
        EMMessage message = EMMessage.createImageSendMessage(path, false, ChatChatActivity.targetUserId);
        //按会话类型设置chatType
        if (activity.conversation.getType() == EMConversation.EMConversationType.Chat) {
            message.setChatType(EMMessage.ChatType.Chat);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.DiscussionGroup
                || activity.conversation.getType() == EMConversation.EMConversationType.HelpDesk) {
        } else {
            message.setChatType(EMMessage.ChatType.Chat);
        }
        // Reads the activity's my* fields, which initChatUser fills.
        message.setAttribute("ChatUserPic", activity.myHeadPortrait);
        message.setAttribute("ChatUserNick", activity.myNickname);
        message.setAttribute("ChatUserId", activity.myUserId);
        //回调监听emMessage
        message.setMessageStatusCallback(new ChatImageSendCallback(this));
        EMClient.getInstance().chatManager().sendMessage(message);
        //发送消息后刷新消息队列
        activity.runOnUiThread(() -> addImageEvent(activity, message, path));
    }

    static void addImageEvent(ChatChatActivity activity, EMMessage message, String path) {
        int sizeBefore = activity.messageItems.size();
        if (activity.messageItems.size() == 0) {
            activity.messageItems.add(new TimeEvent(message.getMsgTime()));
        } else {
            EMMessage m = activity.messageItems.get(activity.messageItems.size() - 1).getMessage();
            if (m == null || !DateUtils.isCloseEnough(message.getMsgTime(), m.getMsgTime()))
                activity.messageItems.add(new TimeEvent(message.getMsgTime()));
        }
        ImageMessageEvent imageEvent = new ImageMessageEvent(message, false);
        imageEvent.setContent("file://" + path);
        activity.messageItems.add(imageEvent);
        if (activity.messageItems.size() > 2) {
            if (activity.messageItems.size() - sizeBefore == 1)
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 1);
            else {
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 2);
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 1);
            }
            activity.rvChatChatConversation.scrollToPosition(activity.messageItems.size() - 1);
        } else activity.messageAdapter.setNewData(activity.messageItems);
        activity.resetInputIcons();
    }

}

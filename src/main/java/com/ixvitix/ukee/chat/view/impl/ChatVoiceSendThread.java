/*
 * Sends a recorded voice file to the current chat on a background thread and appends it to the
 * activity's list as a GroupMessageEvent. Chat type and sender attributes are set as for text and
 * image sends. The list update is posted right after the SDK call, without waiting for the status
 * callback.
 */
package com.ixvitix.ukee.chat.view.impl;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.ixvitix.ukee.chat.event.GroupMessageEvent;
import com.ixvitix.ukee.chat.event.TimeEvent;

class ChatVoiceSendThread extends Thread {
    final ChatChatActivity activity;
    final String path;
    final float duration;

    ChatVoiceSendThread(ChatChatActivity activity, String path, float duration) {
        this.activity = activity;
        this.path = path;
        this.duration = duration;
    }

    @Override
    public void run() {
        super.run();
        // The recorder's float seconds are truncated to whole seconds for the SDK, so 3.8 becomes
        // 3.
        EMMessage emMessage = EMMessage.createVoiceSendMessage(path, (int) duration, ChatChatActivity.targetUserId);
        if (activity.conversation.getType() == EMConversation.EMConversationType.Chat) {
            emMessage.setChatType(EMMessage.ChatType.Chat);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            emMessage.setChatType(EMMessage.ChatType.GroupChat);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
            emMessage.setChatType(EMMessage.ChatType.ChatRoom);
        } else if (activity.conversation.getType() == EMConversation.EMConversationType.DiscussionGroup
                || activity.conversation.getType() == EMConversation.EMConversationType.HelpDesk) {
        } else {
            emMessage.setChatType(EMMessage.ChatType.Chat);
        }
        // Reads the activity's my* fields, which initChatUser fills.
        emMessage.setAttribute("ChatUserPic", activity.myHeadPortrait);
        emMessage.setAttribute("ChatUserNick", activity.myNickname);
        emMessage.setAttribute("ChatUserId", activity.myUserId);
        //回调监听emMessage
        emMessage.setMessageStatusCallback(new ChatVoiceSendCallback(this));
        EMClient.getInstance().chatManager().sendMessage(emMessage);
        //发送后刷新消息列表
        activity.runOnUiThread(() -> addVoiceEvent(activity, emMessage));
    }

    /**
     * Uses the same header rule as the image path, but the count to announce comes from the row
     * before the new one. If that row is a TimeEvent, both header and voice row are announced;
     * otherwise only the voice row is. With two rows or fewer the adapter data is set wholesale.
     */
    static void addVoiceEvent(ChatChatActivity activity, EMMessage message) {
        if (activity.messageItems.size() == 0) {
            activity.messageItems.add(new TimeEvent(message.getMsgTime()));
        } else {
            EMMessage m = activity.messageItems.get(activity.messageItems.size() - 1).getMessage();
            if (m == null || !DateUtils.isCloseEnough(message.getMsgTime(), m.getMsgTime()))
                activity.messageItems.add(new TimeEvent(message.getMsgTime()));
        }
        activity.messageItems.add(new GroupMessageEvent(message, false));
        if (activity.messageItems.size() > 2) {
            Object prev = activity.messageItems.get(activity.messageItems.size() - 2);
            if (!(prev instanceof TimeEvent))
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 1);
            else {
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 2);
                activity.messageAdapter.notifyItemInserted(activity.messageItems.size() - 1);
            }
            activity.rvChatChatConversation.scrollToPosition(activity.messageItems.size() - 1);
        } else activity.messageAdapter.setNewData(activity.messageItems);
    }
}

/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One user's messages with one peer, group or room, oldest first. */
public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom, DiscussionGroup, HelpDesk }

    public enum EMSearchDirection { UP, DOWN }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversationType.ChatRoom;
            default:
                return EMConversationType.Chat;
        }
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    /** Adds the message in time order; a message already held (same id) is replaced. */
    synchronized void insertMessage(EMMessage message) {
        removeMessage(message.getMsgId());
        int index = messages.size();
        while (index > 0 && messages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        messages.add(index, message);
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(msgId)) {
                messages.remove(i);
                return;
            }
        }
    }

    synchronized EMMessage getMessage(String msgId) {
        for (EMMessage message : messages) {
            if (message.getMsgId().equals(msgId)) {
                return message;
            }
        }
        return null;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** The newest message that someone else sent, or null. */
    public synchronized EMMessage getLatestMessageFromOthers() {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).direct() == EMMessage.Direct.RECEIVE) {
                return messages.get(i);
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.setUnread(false);
        }
    }

    /**
     * Up to pageSize messages older than startMsgId (the newest ones when startMsgId is null, empty
     * or not held), oldest first.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getMsgId().equals(startMsgId)) {
                    end = i;
                    break;
                }
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    /**
     * Text messages that contain keywords, sent by from (anyone when from is null or empty), taken
     * from timeStamp (-1: from the newest) going UP (older) or DOWN (newer), at most maxCount,
     * oldest first.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction != EMSearchDirection.DOWN;
        for (int n = 0; n < messages.size() && found.size() < maxCount; n++) {
            EMMessage message = messages.get(up ? messages.size() - 1 - n : n);
            if (timeStamp != -1 && (up ? message.getMsgTime() > timeStamp : message.getMsgTime() < timeStamp)) {
                continue;
            }
            if (from != null && !from.isEmpty() && !from.equals(message.getFrom())) {
                continue;
            }
            if (!(message.getBody() instanceof EMTextMessageBody)) {
                continue;
            }
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (text != null && (keywords == null || text.contains(keywords))) {
                found.add(message);
            }
        }
        if (up) {
            Collections.reverse(found);
        }
        return found;
    }
}

/* Stand-in for the Hyphenate (EaseMob) chat SDK 3.x (com.hyphenate:hyphenate-sdk), not served by Maven Central: only the members this app calls. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** A chat message: who sent it to whom, its body, and extra attributes. */
public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private long msgTime;
    private long localTime;
    private boolean unread;
    private Status status = Status.CREATE;
    private int errorCode;
    private String errorMessage;
    private EMCallBack messageStatusCallback;

    private EMMessage(String msgId, Type type, Direct direct) {
        this.msgId = msgId;
        this.type = type;
        this.direct = direct;
        this.msgTime = System.currentTimeMillis();
        this.localTime = msgTime;
    }

    private static EMMessage createSendMessage(Type type, String to, EMMessageBody body) {
        EMMessage message = new EMMessage(UUID.randomUUID().toString(), type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.body = body;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return createSendMessage(Type.TXT, username, new EMTextMessageBody(content));
    }

    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String username) {
        EMImageMessageBody body = new EMImageMessageBody(new File(imagePath));
        body.setSendOriginalImage(sendOriginalImage);
        return createSendMessage(Type.IMAGE, username, body);
    }

    public static EMMessage createVoiceSendMessage(String filePath, int timeLength, String username) {
        return createSendMessage(Type.VOICE, username, new EMVoiceMessageBody(new File(filePath), timeLength));
    }

    /** The copy that reaches a receiver: same id, body, attributes and time, unread. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(msgId, type, Direct.RECEIVE);
        copy.from = from;
        copy.to = to;
        copy.chatType = chatType;
        // The received copy shares the sender's body object rather than getting its own, so the
        // remote URL that upload sets on the sender's file body is also what the receiver reads;
        // in the real SDK the receiver's body is built separately from the server's data.
        copy.body = body;
        copy.attributes.putAll(attributes);
        copy.msgTime = msgTime;
        copy.localTime = System.currentTimeMillis();
        copy.unread = true;
        copy.status = Status.SUCCESS;
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    /** The peer for a one-to-one message, the group or room id otherwise. */
    public String conversationId() {
        if (chatType == ChatType.Chat) {
            return direct == Direct.SEND ? to : from;
        }
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** Sets the message's body, replacing the one it was created with. */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String attribute, String value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        putAttribute(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        putAttribute(attribute, value);
    }

    private void putAttribute(String attribute, Object value) {
        synchronized (attributes) {
            attributes.put(attribute, value);
        }
    }

    private Object attribute(String attribute) {
        synchronized (attributes) {
            return attributes.get(attribute);
        }
    }

    /** The attribute as text; throws when the message has no such attribute. */
    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + attribute + " not found");
        }
        return String.valueOf(value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attribute(attribute);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** The attribute as an int (a numeric text counts); throws when missing or not a number. */
    public int getIntAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + attribute + " is not an int: " + value);
            }
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + attribute + " not found");
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        try {
            return getIntAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = attribute(attribute);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    /**
     * The callback told whether sending worked. Sending here is done before sendMessage returns,
     * so a callback set after sendMessage is told the outcome at once.
     */
    public void setMessageStatusCallback(EMCallBack callback) {
        Status outcome;
        synchronized (this) {
            this.messageStatusCallback = callback;
            outcome = status;
        }
        // Unlike the real SDK, which only stores the callback and calls it once the send finishes,
        // the stub replays an outcome that is already known; a callback set while the status is
        // still CREATE or INPROGRESS waits for setSent or setFailed.
        if (callback != null) {
            if (outcome == Status.SUCCESS) {
                callback.onSuccess();
            } else if (outcome == Status.FAIL) {
                callback.onError(errorCode, errorMessage);
            }
        }
    }

    void setSent() {
        EMCallBack callback;
        synchronized (this) {
            status = Status.SUCCESS;
            callback = messageStatusCallback;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    void setFailed(int code, String error) {
        EMCallBack callback;
        synchronized (this) {
            status = Status.FAIL;
            errorCode = code;
            errorMessage = error;
            callback = messageStatusCallback;
        }
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", body:" + body + "}";
    }
}

/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk.message;

/** A pass-through message: the payload the app's server pushed. */
public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}

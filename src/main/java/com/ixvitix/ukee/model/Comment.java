/*
 * A plain data holder for one comment: who wrote it, when, what it says, and optionally the user
 * it replies to. It only stores and returns values, and nothing here checks or links them.
 */
package com.ixvitix.ukee.model;

import java.sql.Timestamp;

public class Comment {
    private long commentId;
    /**
     * userId and replyUserId are boxed Long, so unlike commentId they can be null, and their
     * getters return null rather than zero when unset.
     */
    private Long userId;
    private String nickName;
    private String avatar;
    /**
     * The timestamp is the java.sql type, a subclass of java.util.Date that also keeps
     * nanoseconds.
     */
    private java.sql.Timestamp addTime;
    private String content;
    private Long replyUserId;
    private String replyNickName;

    public java.sql.Timestamp getAddTime() {
        return addTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

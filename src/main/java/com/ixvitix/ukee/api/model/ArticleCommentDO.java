/*
 * Plain bean for one article comment as the server sends it, with getters and setters only. userId
 * and replyUserId are boxed Longs and can be null, while id is a primitive that reads 0 when
 * unset.
 */
package com.ixvitix.ukee.api.model;

import java.sql.Timestamp;

/**
 * A comment on an article. replyUserId is null for a top-level comment.
 */
public class ArticleCommentDO {
    private long id;
    private Long userId;
    private String content;
    private Long replyUserId;
    /**
     * A java.sql.Timestamp, which is a java.util.Date subclass, rather than the epoch-millisecond
     * longs used by ClassroomDO.
     */
    private Timestamp addTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public Timestamp getAddTime() {
        return addTime;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }
}

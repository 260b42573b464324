/*
 * Serializable comment on a moment, holding the moment and author ids, the text, the add time and
 * a replied-to user id. Apart from the primitive id, the ids are boxed Longs, so any of them can
 * be null.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class MomentCommentDO implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private Long momentId;
    private Long userId;
    private String content;
    private Timestamp addTime;
    /**
     * Boxed, so an unset reply target stays null and can be told apart from a user id of 0.
     */
    private Long replyUserId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getMomentId() {
        return momentId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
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

    public Timestamp getAddTime() {
        return addTime;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public Long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(Long replyUserId) {
        this.replyUserId = replyUserId;
    }
}

/*
 * Serializable record of one report from one user about another, with content text, the time it
 * was added and a processed flag.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class ReportDO implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    /**
     * The user ids are boxed Long, unlike the primitive id, so either can be null; unboxing a null
     * one throws NullPointerException.
     */
    private Long fromUserId;
    private Long toUserId;
    private String content;
    private Timestamp addTime;
    /**
     * Boxed Boolean with three states: true, false, or null when never set; compare with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    private Boolean processed;

    public Timestamp getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public long getId() {
        return id;
    }

    public Boolean getProcessed() {
        return processed;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setAddTime(Timestamp addTime) {
        this.addTime = addTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProcessed(Boolean processed) {
        this.processed = processed;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }
}

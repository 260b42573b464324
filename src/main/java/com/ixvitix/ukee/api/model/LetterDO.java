/*
 * Serializable letter sent from one user to another, with content, add time and a read flag. The
 * sender and receiver ids are boxed Longs and read is a Boolean, so each can be null until set.
 * Only id is primitive, and it defaults to 0.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class LetterDO implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private Long fromUserId;
    private Long toUserId;
    private String content;
    private Timestamp addTime;
    private Boolean read;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(Long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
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

    /**
     * Returns the boxed flag, and unboxing a null into a boolean throws NullPointerException.
     */
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

}

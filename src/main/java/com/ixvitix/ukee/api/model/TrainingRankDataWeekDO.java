/*
 * Pairs a userId with an int data value as a serializable bean. Both primitives start at 0, and
 * the setters store values unchanged.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;

/**
 * <p>Title: TrainingRankDataWeekDO</p>
 * <p>Description: 用户数据排行榜</p>
 */
public class TrainingRankDataWeekDO implements Serializable {

    /**
     * Fixed serialization version, exposed by the static getter.
     */
    private static final long serialVersionUID = 1L;

    private long userId;

    private int data;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public int getData() {
        return data;
    }

    public long getUserId() {
        return userId;
    }

    public void setData(int data) {
        this.data = data;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

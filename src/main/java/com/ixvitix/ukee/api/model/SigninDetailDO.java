/*
 * Serializable record of a user's sign-in streak: the time of the last sign-in and how many times
 * in a row the user has signed in.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class SigninDetailDO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Every field, ids included, is a boxed type, so a fresh instance holds nulls rather than
     * zeros and each getter can return null.
     */
    private Long id;
    private Long userId;
    private Timestamp lastSigninTime;
    private Integer continuousSigninTimes;

    public Integer getContinuousSigninTimes() {
        return continuousSigninTimes;
    }

    public Long getId() {
        return id;
    }

    public Timestamp getLastSigninTime() {
        return lastSigninTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContinuousSigninTimes(Integer continuousSigninTimes) {
        this.continuousSigninTimes = continuousSigninTimes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastSigninTime(Timestamp lastSigninTime) {
        this.lastSigninTime = lastSigninTime;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}

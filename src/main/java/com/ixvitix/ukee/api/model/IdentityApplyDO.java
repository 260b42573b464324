/*
 * Serializable identity application holding the applicant's user id, a status, the requested
 * identity level and a photos string. status is a boxed Integer that stays null until set, and the
 * IDENTITY_APPLY_STATUS_* constants give its values.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;

public class IdentityApplyDO implements Serializable {

    /**
     * 0 marks no application, while a status left null carries no value at all. Callers comparing
     * status with these constants must handle null before unboxing.
     */
    public static final int IDENTITY_APPLY_STATUS_NONE = 0;// 未申请
    public static final int IDENTITY_APPLY_STATUS_WAITING = 1;// 待审核
    public static final int IDENTITY_APPLY_STATUS_ACCEPTED = 2;// 已通过
    public static final int IDENTITY_APPLY_STATUS_REJECTED = 3;// 已拒绝

    private static final long serialVersionUID = 1L;

    private long id;
    private Long userId;// 用户id
    private Integer status;// 申请状态 1待审核 2已通过 3已拒绝
    private Integer identity;// 身份等级
    private String photos;// 封面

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }
}

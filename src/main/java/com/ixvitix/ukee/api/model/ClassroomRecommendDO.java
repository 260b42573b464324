/*
 * Plain record linking a recommendation id to a member, a user and a classroom through four long
 * ids, each defaulting to 0 until set. No field is validated or derived.
 */
package com.ixvitix.ukee.api.model;

public class ClassroomRecommendDO {

    private long id;
    private long memberId;
    private long userId;
    private long classroomId;

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}

package com.ixvitix.ukee.api.model;

/**
 * A user's membership of a classroom. role picks the member's job: 2 head teacher, 3 head
 * coach, 4 site coach, 5 monitor; lower values are plain students. level is how far the member
 * has got through the course, 0 before any progress.
 */
public class ClassroomMemberDO {
    private long id;
    private long classroomId;
    private long userId;
    private int role;
    private int level;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

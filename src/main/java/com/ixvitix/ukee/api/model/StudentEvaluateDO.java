/*
 * Describes one assessment held for a classroom: its id, classroom id, a type code from the three
 * constants above, a description, a time value and the classroom motions it covers.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class StudentEvaluateDO {
    /**
     * 期初考核
     */
    public final static int EVALUATION_TYPE_PRE = 1;
    /**
     * 单次考核
     */
    public final static int EVALUATION_TYPE_SINGLE = 2;
    /**
     * 期末考核
     */
    public final static int EVALUATION_TYPE_AFTER = 3;
    private long id;
    private long classroomId;
    /**
     * The constants above define the values 1, 2 and 3, but setType accepts any int unchecked, and
     * an unset type reads 0.
     */
    private int type;
    private String desc;
    /**
     * Plain long; this class fixes no unit for it.
     */
    private long time;
    private List<ClassroomMotionDO> motions;

    public long getClassroomId() {
        return classroomId;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public List<ClassroomMotionDO> getMotions() {
        return motions;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setClassroomId(long classroomId) {
        this.classroomId = classroomId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMotions(List<ClassroomMotionDO> motions) {
        this.motions = motions;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}

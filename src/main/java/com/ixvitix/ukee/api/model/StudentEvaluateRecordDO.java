/*
 * One member's result for one motion within an assessment: the record id, the assessment id, the
 * motion id and name, the member id and a level.
 */
package com.ixvitix.ukee.api.model;

public class StudentEvaluateRecordDO {
    /**
     * 等级1
     */
    public final static int EVALUATION_RECORD_LEVEL_1 = 1;
    /**
     * 等级2
     */
    public final static int EVALUATION_RECORD_LEVEL_2 = 2;
    /**
     * 等级3
     */
    public final static int EVALUATION_RECORD_LEVEL_3 = 3;
    /**
     * 等级4
     */
    public final static int EVALUATION_RECORD_LEVEL_4 = 4;
    /**
     * 等级5
     */
    public final static int EVALUATION_RECORD_LEVEL_5 = 5;
    private long id;
    private long evaluationId;
    /**
     * Motion id and name are stored side by side, and nothing here checks that the name matches
     * the id.
     */
    private long motionId;
    private String motionName;
    private long memberId;
    /**
     * The constants above define levels 1 to 5, but setLevel stores any int unchecked, and a new
     * record reads 0, which is none of them.
     */
    private int level;

    public long getEvaluationId() {
        return evaluationId;
    }

    public long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public long getMemberId() {
        return memberId;
    }

    public long getMotionId() {
        return motionId;
    }

    public String getMotionName() {
        return motionName;
    }

    public void setEvaluationId(long evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMotionId(long motionId) {
        this.motionId = motionId;
    }

    public void setMotionName(String motionName) {
        this.motionName = motionName;
    }

}

/*
 * Describes one unread notification about a moment: a type code plus the like, the user, and the
 * training or classroom training history it refers to, all held as set.
 */
package com.ixvitix.ukee.api.model;

public class MomentUnreadVO {
    /**
     * Only one type code is defined, and the type field starts at 0, which matches no constant,
     * until setType is called.
     */
    public final static int TYPE_LIKE = 1;
    /**
     * Static getter that returns TYPE_LIKE, which is 1.
     */
    public static int getTypeLike() {
        return TYPE_LIKE;
    }
    private int type;
    private ClassroomTrainingHistoryDO classroomTrainingHistory;
    private TrainingHistoryDO history;
    private MomentLikeDO like;
    private UserDO user;

    public ClassroomTrainingHistoryDO getClassroomTrainingHistory() {
        return classroomTrainingHistory;
    }

    public TrainingHistoryDO getHistory() {
        return history;
    }

    public MomentLikeDO getLike() {
        return like;
    }

    public int getType() {
        return type;
    }

    public UserDO getUser() {
        return user;
    }

    public void setClassroomTrainingHistory(ClassroomTrainingHistoryDO classroomTrainingHistory) {
        this.classroomTrainingHistory = classroomTrainingHistory;
    }

    public void setHistory(TrainingHistoryDO history) {
        this.history = history;
    }

    public void setLike(MomentLikeDO like) {
        this.like = like;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(UserDO user) {
        this.user = user;
    }
}

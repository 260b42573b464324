/*
 * Bundles one moment comment with the display data a client needs to render it: the commenter's
 * nick name and head portrait, the nick name of the user being replied to, an identity code, and
 * the training history or classroom training history the comment concerns. Each field is set and
 * read through plain accessors with no checks, so any of them may be left null or zero.
 */
package com.ixvitix.ukee.api.model;

public class MomentCommentVO {
    private MomentCommentDO momentComment;
    /**
     * Both the training history and the classroom training history can be held at once, since
     * nothing here makes them exclusive, so readers should null-check each one.
     */
    private TrainingHistoryDO trainingHistory;
    private ClassroomTrainingHistoryDO classroomTrainingHistory;
    private String nickName;
    private String headPortrait;
    private String replyNickName;
    private int identity;

    public ClassroomTrainingHistoryDO getClassroomTrainingHistory() {
        return classroomTrainingHistory;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public int getIdentity() {
        return identity;
    }

    public MomentCommentDO getMomentComment() {
        return momentComment;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public TrainingHistoryDO getTrainingHistory() {
        return trainingHistory;
    }

    public void setClassroomTrainingHistory(ClassroomTrainingHistoryDO classroomTrainingHistory) {
        this.classroomTrainingHistory = classroomTrainingHistory;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setMomentComment(MomentCommentDO momentComment) {
        this.momentComment = momentComment;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public void setTrainingHistory(TrainingHistoryDO trainingHistory) {
        this.trainingHistory = trainingHistory;
    }
}

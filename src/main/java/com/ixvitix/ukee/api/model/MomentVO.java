/*
 * Feed item for one moment as sent to a client: the raw moment, its author, the training history,
 * classroom training history or rank id it shows, whether it is liked, its likers and comments, a
 * comment count and a recommendation flag. The type codes below pair by name with the payload
 * fields, but no code here makes sure that only the matching payload is set.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class MomentVO
{
	/**
	 * Type codes 1 to 3 for the type field; its default of 0 matches none of them.
	 */
	public final static int TYPE_TRAINING_HISTORY = 1;
	public final static int TYPE_RANKING = 2;
	public final static int TYPE_CLASSROOM_TRAINING_HISTORY = 3;
	private int type;
	private MomentDO moment;
	private UserDO user;
	private TrainingHistoryVO trainingHistory;
	private ClassroomTrainingHistoryVO classroomTrainingHistory;
	private boolean liked;
	private List<MomentCommentVO> comments;
	private List<UserDO> likeUsers;
	/**
	 * Stored on its own and never derived from the comments list, so the count and comments.size()
	 * can disagree.
	 */
	private int commentCount;
	/**
	 * Primitive long, so an unset rank id reads as 0 rather than null.
	 */
	private long rankId;
    private boolean recommended;
	
	public ClassroomTrainingHistoryVO getClassroomTrainingHistory()
	{
		return classroomTrainingHistory;
	}
	public int getCommentCount()
	{
		return commentCount;
	}
	public List<MomentCommentVO> getComments()
	{
		return comments;
	}
	public List<UserDO> getLikeUsers()
	{
		return likeUsers;
	}
	public MomentDO getMoment()
	{
		return moment;
	}
	public long getRankId() {
		return rankId;
	}
    public TrainingHistoryVO getTrainingHistory() {
		return trainingHistory;
	}
	public int getType()
	{
		return type;
	}
	public UserDO getUser()
	{
		return user;
	}
	public boolean isLiked()
	{
		return liked;
	}

	public boolean isRecommended() {
		return recommended;
	}

	public void setClassroomTrainingHistory(ClassroomTrainingHistoryVO classroomTrainingHistory)
	{
		this.classroomTrainingHistory = classroomTrainingHistory;
	}
	public void setCommentCount(int commentCount)
	{
		this.commentCount = commentCount;
	}
	public void setComments(List<MomentCommentVO> comments)
	{
		this.comments = comments;
	}
	public void setLikeUsers(List<UserDO> likeUsers)
	{
		this.likeUsers = likeUsers;
	}
	public void setLiked(boolean liked)
	{
		this.liked = liked;
	}
	public void setMoment(MomentDO moment)
	{
		this.moment = moment;
	}
	public void setRankId(long rankId) {
		this.rankId = rankId;
	}

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setTrainingHistory(TrainingHistoryVO trainingHistory) {
		this.trainingHistory = trainingHistory;
	}

    public void setType(int type)
	{
		this.type = type;
	}
	public void setUser(UserDO user)
	{
		this.user = user;
	}
}

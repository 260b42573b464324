/*
 * Holds one monitor candidate for a classroom: the candidate row id, the classroom and user ids,
 * the manifesto text and a vote count.
 */
package com.ixvitix.ukee.api.model;

public class MonitorCandidateDO
{
	private long id;
	private long classroomId;
	private long userId;
	private String manifesto;
	/**
	 * Plain int set from outside; this class never increments or validates it.
	 */
	private int voteCount;
	public long getClassroomId()
	{
		return classroomId;
	}
	public long getId()
	{
		return id;
	}
	public String getManifesto()
	{
		return manifesto;
	}
	public long getUserId()
	{
		return userId;
	}
	public int getVoteCount()
	{
		return voteCount;
	}
	public void setClassroomId(long classroomId)
	{
		this.classroomId = classroomId;
	}
	public void setId(long id)
	{
		this.id = id;
	}
	public void setManifesto(String manifesto)
	{
		this.manifesto = manifesto;
	}
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
	public void setVoteCount(int voteCount)
	{
		this.voteCount = voteCount;
	}
	
}

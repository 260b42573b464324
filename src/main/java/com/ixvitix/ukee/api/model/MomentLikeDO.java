/*
 * Serializable record of one user liking one moment, with a read flag and the time the like was
 * added.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class MomentLikeDO implements Serializable
{
	private static final long serialVersionUID = 1L;
	private long likeId;
	private long userId;
	private long momentId;
	/**
	 * The accessors are isRead() and setRead(), so bean-style introspection sees this as the
	 * property read even though the field itself is named isRead.
	 */
	private boolean isRead;
	private Timestamp addTime;
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
	public Timestamp getAddTime()
	{
		return addTime;
	}
	public long getLikeId()
	{
		return likeId;
	}
	public long getMomentId()
	{
		return momentId;
	}
	public long getUserId()
	{
		return userId;
	}
	public boolean isRead()
	{
		return isRead;
	}
	public void setAddTime(Timestamp addTime)
	{
		this.addTime = addTime;
	}
	public void setLikeId(long likeId)
	{
		this.likeId = likeId;
	}
	public void setMomentId(long momentId)
	{
		this.momentId = momentId;
	}
	public void setRead(boolean isRead)
	{
		this.isRead = isRead;
	}
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
}

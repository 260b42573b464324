/*
 * Plain serializable record of one posted moment: its id, the posting user, a related id, a type
 * code and the time it was added.
 */
package com.ixvitix.ukee.api.model;

import java.io.Serializable;
import java.sql.Timestamp;

public class MomentDO implements Serializable
{
	/**
	 * Scope codes 1 to 4 for who may see a moment; no field in this class stores a scope.
	 */
	public final static int SCOPE_PUBLIC = 1;
	public final static int SCOPE_FANS = 2;
	public final static int SCOPE_CLASSMATES = 3;
	public final static int SCOPE_FANAS_CLASSMATES = 4;
	
	private static final long serialVersionUID = 1L;
	private long momentId;
	private long userId;
	private long relateId;
	private int type;
	private Timestamp addTime;
	/**
	 * Static accessor exposing the serialization version, which is fixed at 1L.
	 */
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}
	public Timestamp getAddTime()
	{
		return addTime;
	}
	public long getMomentId()
	{
		return momentId;
	}
	public long getRelateId()
	{
		return relateId;
	}
	public int getType()
	{
		return type;
	}
	public long getUserId()
	{
		return userId;
	}
	public void setAddTime(Timestamp addTime)
	{
		this.addTime = addTime;
	}
	public void setMomentId(long momentId)
	{
		this.momentId = momentId;
	}
	public void setRelateId(long relateId)
	{
		this.relateId = relateId;
	}
	public void setType(int type)
	{
		this.type = type;
	}
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
}

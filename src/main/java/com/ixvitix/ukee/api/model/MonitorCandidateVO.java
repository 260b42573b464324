/*
 * Wraps a monitor candidate with display data: the candidate's user record, city name, student
 * identity and energy points, plus a voted flag.
 */
package com.ixvitix.ukee.api.model;

public class MonitorCandidateVO
{
	private MonitorCandidateDO candidate;
	private UserDO user;
	/**
	 * Primitive boolean, so an unset value reads as false, the same as not voted.
	 */
	private boolean voted;
	private String cityName;
	private StudentIdentity studentIdentity;
	private int energyPoint;
	public MonitorCandidateDO getCandidate()
	{
		return candidate;
	}
	public String getCityName()
	{
		return cityName;
	}
	public int getEnergyPoint()
	{
		return energyPoint;
	}
	public StudentIdentity getStudentIdentity()
	{
		return studentIdentity;
	}
	public UserDO getUser()
	{
		return user;
	}
	public boolean isVoted()
	{
		return voted;
	}
	public void setCandidate(MonitorCandidateDO candidate)
	{
		this.candidate = candidate;
	}
	public void setCityName(String cityName)
	{
		this.cityName = cityName;
	}
	public void setEnergyPoint(int energyPoint)
	{
		this.energyPoint = energyPoint;
	}
	public void setStudentIdentity(StudentIdentity studentIdentity)
	{
		this.studentIdentity = studentIdentity;
	}
	public void setUser(UserDO user)
	{
		this.user = user;
	}
	public void setVoted(boolean voted)
	{
		this.voted = voted;
	}
}

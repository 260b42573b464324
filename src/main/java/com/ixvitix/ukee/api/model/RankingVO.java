/*
 * Groups three weekly ranking lists, by energy points, by times and by training time, so they can
 * travel in one response; each list is stored as given and stays null if never set.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class RankingVO
{
	private List<TrainingRankEnergyPointWeekVO> energyPoint;
	private List<TrainingRankTimesWeekVO> times;
	private List<TrainingRankTrainingTimeWeekVO> trainingTime;

	public List<TrainingRankEnergyPointWeekVO> getEnergyPoint()
	{
		return energyPoint;
	}
	public List<TrainingRankTimesWeekVO> getTimes()
	{
		return times;
	}
	public List<TrainingRankTrainingTimeWeekVO> getTrainingTime()
	{
		return trainingTime;
	}
	public void setEnergyPoint(List<TrainingRankEnergyPointWeekVO> energyPoint)
	{
		this.energyPoint = energyPoint;
	}
	public void setTimes(List<TrainingRankTimesWeekVO> times)
	{
		this.times = times;
	}
	public void setTrainingTime(List<TrainingRankTrainingTimeWeekVO> trainingTime)
	{
		this.trainingTime = trainingTime;
	}

}

/*
 * Holds one TrainingDO together with its MotionDO list, join and finish counts, a joined flag and
 * a training-times count, exposed through plain getters and setters with no logic or checks
 * between fields.
 */
package com.ixvitix.ukee.api.model;

import java.util.List;

public class TrainingVO {
	private Integer joinNum;
	private Integer finishNum;
	/**
	 * Boxed Boolean, so it is null until set, which is distinct from false.
	 */
	private Boolean joined;
	private TrainingDO training;
	private List<MotionDO> motions;
	//训练次数
	private Integer trainingTimes;
	 
 
	public Integer getFinishNum() {
		return finishNum;
	}
	public Integer getJoinNum() {
		return joinNum;
	}
	public Boolean getJoined() {
		return joined;
	}
	public List<MotionDO> getMotions() {
		return motions;
	}
	public TrainingDO getTraining() {
		return training;
	}
	
	public Integer getTrainingTimes() {
		return trainingTimes;
	}
	public void setFinishNum(Integer finishNum) {
		this.finishNum = finishNum;
	}
	public void setJoinNum(Integer joinNum) {
		this.joinNum = joinNum;
	}
	public void setJoined(Boolean joined) {
		this.joined = joined;
	}
	public void setMotions(List<MotionDO> motions) {
		this.motions = motions;
	}
	public void setTraining(TrainingDO training) {
		this.training = training;
	}
	
	public void setTrainingTimes(Integer trainingTimes) {
		this.trainingTimes = trainingTimes;
	}
	
	
	
}

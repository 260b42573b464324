/*
 * Holds a rank number alongside a TrainingRankEnergyPointVO row, storing and returning both
 * unchanged. rank reads 0 until set.
 */
package com.ixvitix.ukee.api.model;

/**
 * <p>Title: TrainingRankEnergyPointSelfVO</p>
 * <p>Description: 训练排行榜- 最后一行的自己</p>
 */
public class TrainingRankEnergyPointSelfVO {

    private int rank;//排名

    /**
     * Null until setEnergyPoint runs, so callers must check it before reading the nested row.
     */
    private TrainingRankEnergyPointVO energyPoint;//能量点


    public TrainingRankEnergyPointVO getEnergyPoint() {
        return energyPoint;
    }

    public int getRank() {
        return rank;
    }

    public void setEnergyPoint(TrainingRankEnergyPointVO energyPoint) {
        this.energyPoint = energyPoint;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

package com.ixvitix.ukee.home.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

/**
 * 锻炼记录接口
 *
 */
@UiThread
public interface TrainingListView {

    /**
     * 显示锻炼记录
     *
     * @param trainings 锻炼记录
     */
    void showTrainings(List<TrainingVO> trainings);

    /**
     * 追加锻炼记录
     *
     * @param historyModels 锻炼记录
     */
    void appendTrainings(List<TrainingVO> historyModels);

    /**
     * 设置锻炼总时长
     *
     * @param totalMinutes 锻炼总时长
     */
    void setTrainingMinutes(int totalMinutes);

    /**
     * 设置锻炼次数
     *
     * @param trainingCount 锻炼次数
     */
    void setTrainingCount(int trainingCount);

    /**
     * 设置锻炼天数
     *
     * @param trainingDays 锻炼天数
     */
    void setTrainingDays(int trainingDays);

    /**
     * 设置能量值
     *
     * @param energyPoint 能量值
     */
    void setEnergyPoint(int energyPoint);
}

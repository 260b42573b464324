package com.ixvitix.ukee.train.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BaseTrainingHistory;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;

import java.util.Date;
import java.util.List;

@UiThread
public interface TrainingRecordView {
    void showDailyRecords(List<TrainingRecordDailyVO> items);

    void showWeeklyRecords(List<TrainingRecordWeekVO> items);

    void showMonthlyRecords(List<TrainingRecordMonthVO> items);

    /**
     * Called before the daily records load: the daily view shows no training days.
     */
    void resetRecords();

    void showHistories(List<BaseTrainingHistory> histories);

    void showContinuousDays(int continuousDays, int maxContinuousDays);

    void showFinishTimes(int finishTimes);

    void showTrainingDays(int trainingDays);

    void showEnergyPoint(int energyPoint);

    /**
     * The training time in seconds.
     */
    void showTrainingTime(long time);

    void showDate(Date date);

    /**
     * The week comes as two date strings, unlike showDate.
     */
    void showWeekRange(String startDate, String endDate);

    /**
     * month runs from 1 to 12.
     */
    void showMonth(int month);

    /**
     * Called before the all-time record loads.
     */
    void showLoading();
}

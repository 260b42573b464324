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

    void showWeekRecords(List<TrainingRecordWeekVO> items);

    void showMonthRecords(List<TrainingRecordMonthVO> items);

    void showEmpty();

    void showHistory(List<BaseTrainingHistory> histories);

    void showStreakDays(int streakDays);

    void showTotalCount(int totalCount);

    void showTotalDuration(int duration);

    void showCountAndTime(int count, int time);

    void showCalories(int calories);

    /**
     * Unlike showTotalDuration, this one takes a long.
     */
    void showTime(long time);

    void showDate(Date date);

    /**
     * The period comes as two date strings, unlike showDate.
     */
    void showPeriod(String startDate, String endDate);

    void hideLoading();
}

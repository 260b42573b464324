/*
 * Loads training statistics for a classroom from TrainRecordApi in one of four modes chosen by
 * showTrainingTime: daily, weekly, monthly or total. It fills a TrainingRecordView with training
 * time, finish count, days, energy and a merged history list. The daily, weekly and monthly loads
 * cache the returned list in a field and select its first entry. After that, showProgress switches
 * between cached entries without a new request. Every display path ends in showHistories, which
 * merges plain and classroom histories and orders them by training time, largest first.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BaseTrainingHistory;
import com.ixvitix.ukee.api.model.ClassroomTrainingHistoryVO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainRecordApi;
import com.ixvitix.ukee.train.presenter.TrainingRecordContract;
import com.ixvitix.ukee.train.view.TrainingRecordView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class TrainingRecordPresenter extends BasePresenter<TrainingRecordView> implements TrainingRecordContract {
    @NonNull
    private final TrainRecordApi dataSource;
    /**
     * These hold the last list each load returned, and showProgress indexes into them; each stays
     * null until its first load returns.
     */
    List<TrainingRecordDailyVO> dailyRecords;
    List<TrainingRecordWeekVO> weeklyRecords;
    List<TrainingRecordMonthVO> monthlyRecords;


    public TrainingRecordPresenter(@NonNull TrainRecordApi dataSource) {
        this.dataSource = dataSource;
    }

    private void loadDailyRecords(long classroomId) {
        // The date is sent as yyyy-MM-dd text, formatted in the device's default locale and time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The view is used before the request is made, so a view must be attached when this runs.
        view.resetRecords();
        view.showDate(new Date());
        dataSource.getDailyRecords(classroomId, sdf.format(Calendar.getInstance().getTime()), 30, new ValueCallback<List<TrainingRecordDailyVO>>() {
            @Override
            public void accept(List<TrainingRecordDailyVO> list) {
                dailyRecords = list;
                if (view != null) {
                    view.showDailyRecords(list);
                    if (list != null && !list.isEmpty()) {
                        // Selecting entry 0 replaces the date and totals that were drawn before
                        // the request.
                        showDailyRecord(list.get(0));
                    }
                }
            }
        });
    }

    private void loadWeeklyRecords(long classroomId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dataSource.getWeekRecords(classroomId, sdf.format(new Date()), 5, new ValueCallback<List<TrainingRecordWeekVO>>() {
            @Override
            public void accept(List<TrainingRecordWeekVO> list) {
                weeklyRecords = list;
                if (view != null) {
                    view.showWeeklyRecords(list);
                    if (list != null && !list.isEmpty()) {
                        showWeeklyRecord(list.get(0));
                    }
                }
            }
        });
    }

    private void loadMonthlyRecords(long classroomId) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Calendar.MONTH counts from zero, so March yields 2 and is shown as 3.
        view.showMonth((1 + Calendar.getInstance().get(Calendar.MONTH)));
        dataSource.getMonthRecords(classroomId, sdf.format(new Date()), 7, new ValueCallback<List<TrainingRecordMonthVO>>() {
            @Override
            public void accept(List<TrainingRecordMonthVO> list) {
                monthlyRecords = list;
                if (view != null) {
                    view.showMonthlyRecords(list);
                    if (list != null && !list.isEmpty()) {
                        showMonthlyRecord(list.get(0));
                    }
                }
            }
        });
    }

    private void loadTotalRecord(long classroomId) {
        view.showLoading();
        // 0 and Integer.MAX_VALUE are passed as the bounds; a null result draws nothing.
        dataSource.getRecord(classroomId, 0, Integer.MAX_VALUE, new ValueCallback<TrainingRecordVO>() {
            @Override
            public void accept(TrainingRecordVO trainingRecordVO) {
                if (view != null && trainingRecordVO != null) {
                    view.showTrainingTime(trainingRecordVO.getTrainingTime());
                    view.showFinishTimes(trainingRecordVO.getFinishTimes());
                    view.showTrainingDays(trainingRecordVO.getTrainingDays());
                    view.showEnergyPoint(trainingRecordVO.getEnergyPoint());
                    view.showContinuousDays(trainingRecordVO.getContinuousTrainingDays(), trainingRecordVO.getHistoryContinuousTrainingDays());
                    // Only the total mode shows the current and historical continuous training
                    // days; the per-period displays do not.
                    showHistories(trainingRecordVO.getHistories(), trainingRecordVO.getClassroomHistories());
                }
            }
        });
    }

    /**
     * Assumes getRecord() is non-null and a view is attached; unlike the other modes, no
     * training-days figure is shown for a single day.
     */
    private void showDailyRecord(TrainingRecordDailyVO trainingRecordDailyVO) {
        view.showDate(trainingRecordDailyVO.getDay());
        view.showTrainingTime(trainingRecordDailyVO.getRecord().getTrainingTime());
        view.showFinishTimes(trainingRecordDailyVO.getRecord().getFinishTimes());
        view.showEnergyPoint(trainingRecordDailyVO.getRecord().getEnergyPoint());
        showHistories(trainingRecordDailyVO.getRecord().getHistories(), trainingRecordDailyVO.getRecord().getClassroomHistories());
    }

    private void showMonthlyRecord(TrainingRecordMonthVO trainingRecordMonthlyVO) {
        view.showMonth(trainingRecordMonthlyVO.getMonth());
        view.showTrainingTime(trainingRecordMonthlyVO.getRecord().getTrainingTime());
        view.showFinishTimes(trainingRecordMonthlyVO.getRecord().getFinishTimes());
        view.showTrainingDays(trainingRecordMonthlyVO.getRecord().getTrainingDays());
        view.showEnergyPoint(trainingRecordMonthlyVO.getRecord().getEnergyPoint());
        showHistories(trainingRecordMonthlyVO.getRecord().getHistories(), trainingRecordMonthlyVO.getRecord().getClassroomHistories());
    }

    private void showWeeklyRecord(TrainingRecordWeekVO trainingRecordWeeklyVO) {
        view.showWeekRange(trainingRecordWeeklyVO.getStartDateOfWeek(), trainingRecordWeeklyVO.getEndDateOfWeek());
        view.showTrainingTime(trainingRecordWeeklyVO.getRecord().getTrainingTime());
        view.showFinishTimes(trainingRecordWeeklyVO.getRecord().getFinishTimes());
        view.showTrainingDays(trainingRecordWeeklyVO.getRecord().getTrainingDays());
        view.showEnergyPoint(trainingRecordWeeklyVO.getRecord().getEnergyPoint());
        showHistories(trainingRecordWeeklyVO.getRecord().getHistories(), trainingRecordWeeklyVO.getRecord().getClassroomHistories());
    }

    /**
     * Either list may be null and is then skipped; the view always receives a list, possibly an
     * empty one.
     */
    private void showHistories(List<TrainingHistoryVO> trainingHistoryVOs, List<ClassroomTrainingHistoryVO> classroomTrainingHistoryVOs) {
        List<BaseTrainingHistory> historyVOs = new ArrayList<>();
        if (trainingHistoryVOs != null) {
            historyVOs.addAll(trainingHistoryVOs);
        }
        if (classroomTrainingHistoryVOs != null) {
            historyVOs.addAll(classroomTrainingHistoryVOs);
        }
        // Lists with fewer than two items are not sorted. For example, times 30, 90, 60 come out
        // as 90, 60, 30.
        if (historyVOs.size() >= 2) {
            Collections.sort(historyVOs, TrainingTimeComparator.getInstance());
        }

        this.view.showHistories(historyVOs);
    }

    @Override
    public void showProgress(int recordType, int position) {
        // Types 0, 1 and 2 select the daily, weekly and monthly caches. Any other type, a cache
        // that is still null, or a position past the end does nothing.
        switch (recordType) {
            case 0:
                if (dailyRecords != null && dailyRecords.size() > position) {
                    showDailyRecord(dailyRecords.get(position));
                }
                break;
            case 1:
                if (weeklyRecords != null && weeklyRecords.size() > position) {
                    showWeeklyRecord(weeklyRecords.get(position));
                }
                break;
            case 2:
                if (monthlyRecords != null && monthlyRecords.size() > position) {
                    showMonthlyRecord(monthlyRecords.get(position));
                }
                break;
        }
    }


    @Override
    public void showTrainingTime(long classroomId, int recordType) {
        // Types 0 to 3 map to daily, weekly, monthly and total; any other value starts no request.
        if (recordType == 0) {
            loadDailyRecords(classroomId);
        } else if (recordType == 1) {
            loadWeeklyRecords(classroomId);
        } else if (recordType == 2) {
            loadMonthlyRecords(classroomId);
        } else if (recordType == 3) {
            loadTotalRecord(classroomId);
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

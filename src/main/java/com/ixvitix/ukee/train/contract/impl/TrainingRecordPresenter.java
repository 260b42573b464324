/*
 * Loads a user's training records at four levels: overall, daily, weekly and monthly. Each method
 * subscribes a UserService observable on the shared WebApiClient and passes the successful result
 * to a ValueCallback. Unlike the other presenters it keeps no current user: every method takes the
 * user id from its caller, so the caller chooses whose records are loaded. Constructor injection
 * supplies the client and the service.
 */
package com.ixvitix.ukee.train.contract.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.train.contract.TrainRecordApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/**
 * 训练计划记录实现
 *
 */
public final class TrainingRecordPresenter implements TrainRecordApi {

    /**
     * Package-private so that TrainingRecordPresenterFactory can assign it during injection.
     */
    WebApiClient apiClient;

    UserService userService;

    public TrainingRecordPresenter() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void getRecord(long userId, int page, int pageSize, final ValueCallback<TrainingRecordVO> callback) {
        // The overall record arrives as one TrainingRecordVO, and page and pageSize are forwarded
        // unchanged.
        apiClient.subscribe(userService.getTrainRecordAll(userId, page, pageSize), new ApiSubscriber<TrainingRecordVO>() {
            @Override
            public void onSuccess(TrainingRecordVO vo) {
                callback.accept(vo);
            }
        });
    }


    @Override
    public void getDailyRecords(long userId, String monthDate, int pageOffset, final ValueCallback<List<TrainingRecordDailyVO>> callback) {
        // monthDate and pageOffset are sent as given; no format or range check is made here.
        apiClient.subscribe(userService.getTrainRecordDays(userId, monthDate, pageOffset), new ApiSubscriber<List<TrainingRecordDailyVO>>() {
            @Override
            public void onSuccess(List<TrainingRecordDailyVO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getWeekRecords(long userId, String monthDate, int pageOffset, final ValueCallback<List<TrainingRecordWeekVO>> callback) {
        // Takes the same arguments as the daily query and sends them to the weekly request, and
        // the list is forwarded without filtering.
        apiClient.subscribe(userService.getTrainRecordWeeks(userId, monthDate, pageOffset), new ApiSubscriber<List<TrainingRecordWeekVO>>() {
            @Override
            public void onSuccess(List<TrainingRecordWeekVO> data) {
                callback.accept(data);
            }
        });
    }

    @Override
    public void getMonthRecords(long userId, String monthDate, int pageOffset, final ValueCallback<List<TrainingRecordMonthVO>> callback) {
        // Monthly variant; the callback receives the list unchanged and is not called on failure.
        apiClient.subscribe(userService.getTrainRecordMonth(userId, monthDate, pageOffset), new ApiSubscriber<List<TrainingRecordMonthVO>>() {
            @Override
            public void onSuccess(List<TrainingRecordMonthVO> data) {
                callback.accept(data);
            }
        });
    }
}

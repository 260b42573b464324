/*
 * Loads training records for the injected current user through UserService. loadLatestRecord sends
 * getTrainRecordDays the current user's id, today's date as yyyy-MM-dd and the number 1, then
 * forwards the record of the first returned entry. loadRecord forwards getTrainRecord's result
 * unchanged. Both depend on the injected fields having been set after the constructor's visit
 * call.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class TrainingRecordApiImpl implements TrainingRecordApi  {

    WebApiClient apiClient;

    UserService userService;

    UserDO currentUser;

    public TrainingRecordApiImpl() {
        AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent()).apiModule(new ApiModule()).build().visit(this);
    }

    @Override
    public void loadLatestRecord(@NonNull final ValueCallback<TrainingRecordVO> listener) {
        // A new formatter is built per call; SimpleDateFormat is not thread-safe. It uses the
        // default time zone, so the date sent is the device's local day.
        final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        long userId = currentUser.getUserId();

        apiClient.subscribe(userService.getTrainRecordDays(userId,  fmt.format(new Date()), 1), new ApiSubscriber<List<TrainingRecordDailyVO>>() {
            @Override
            public void onNext(List<TrainingRecordDailyVO> list) {
                // A null or empty list means the listener is never called, so callers get no value
                // rather than a null.
                if (list != null && !list.isEmpty()) {

                    // Only the first entry is used, and its getRecord() value is passed on even if
                    // it is null.
                    listener.accept(list.get(0).getRecord());
                }
            }
        });
    }

    @Override
    public void loadRecord(@NonNull final ValueCallback<TrainingRecordVO> listener) {

        // The response goes straight to the listener, without the emptiness check that
        // loadLatestRecord applies.
        apiClient.subscribe(userService.getTrainRecord(currentUser.getUserId()), new ApiSubscriber<TrainingRecordVO>() {
            @Override
            public void onNext(TrainingRecordVO trainingRecordVO) {

                listener.accept(trainingRecordVO);
            }
        });
    }
}

/*
 * A single call that returns the totals for the given user id through a ValueCallback.
 */
package com.ixvitix.ukee.user.contract;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;

/**
 * A user's training totals.
 */
public interface TrainRecordApi {

    void getTrainingRecord(long userId, ValueCallback<TrainingRecordVO> callback);
}

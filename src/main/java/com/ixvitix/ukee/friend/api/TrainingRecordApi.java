/*
 * Declares two loads that take only a callback and each yield a single TrainingRecordVO.
 */
package com.ixvitix.ukee.friend.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;

public interface TrainingRecordApi {

    void loadLatestRecord(@NonNull ValueCallback<TrainingRecordVO> listener);

    void loadRecord(@NonNull ValueCallback<TrainingRecordVO> listener);

}

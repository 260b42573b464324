package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingTypeDO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface TrainingTypeApi {
    /**
     * @param callback 回调
     */
    void getTrainingTypes(@NonNull ValueCallback<List<TrainingTypeDO>> callback);
}

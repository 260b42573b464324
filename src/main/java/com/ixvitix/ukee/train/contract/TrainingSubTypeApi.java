package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingSubTypeVO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface TrainingSubTypeApi {
    /**
     * @param id       指定类型id
     * @param callback 回调
     */
    void getTrainingSubTypes(long id, @NonNull ValueCallback<List<TrainingSubTypeVO>> callback);
}

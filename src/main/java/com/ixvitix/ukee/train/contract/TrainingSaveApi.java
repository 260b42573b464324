package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface TrainingSaveApi {
    /**
     * @param callback 回调
     */
    void getTrainings(@NonNull ValueCallback<List<TrainingVO>> callback);

    /**
     * 保存训练
     *
     * @param trainings 自定义训练
     * @param callback  回调
     */
    void saveTrainings(List<TrainingVO> trainings, @NonNull ValueCallback<String> callback);

    /**
     * 删除训练类型
     *
     * @param id       训练类型id
     * @param callback 回调
     */
    void deleteTraining(long id, @NonNull ValueCallback<String> callback);

}

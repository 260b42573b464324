package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingVO;

/**
 * Api接口
 */

public interface TrainingDetailApi {

    /**
     * @param id       训练id
     * @param callback 回调
     */
    void getTrainingDetail(long id, @NonNull ValueCallback<TrainingVO> callback);

    /**
     * 获取动作详情
     *
     * @param id       训练类型id
     */
    void getMotionDetail(long id, @NonNull ValueCallback<MotionDO> callback);

    /**
     * 获取今日训练概况
     *
     * @param callback 回调
     */
    void getDailyRecord(@NonNull ValueCallback<TrainingRecordDailyVO> callback);

}

package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

/**
 * Api接口
 */

public interface TrainApi {

    /**
     * @param id       训练id
     * @param callback 回调
     */
    void getTrain(long id, @NonNull ValueCallback<TrainingVO> callback);

    /**
     * @param id            训练id
     * @param onFinish      回调
     * @param onAbandon     失败回调
     */
    void joinTrain(long id, @NonNull ValueCallback<String> onFinish, @NonNull StringCallback onAbandon);

    /**
     * 获取动作列表
     *
     * @param trainTypeId   训练id
     * @param callback 回调
     */
    void getMotions(long trainTypeId, @NonNull ValueCallback<List<MotionDO>> callback);

    /**
     * 退出训练
     */
    void exitTrain(long id, @NonNull ValueCallback<String> callback);
}

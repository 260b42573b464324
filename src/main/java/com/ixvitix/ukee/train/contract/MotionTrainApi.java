package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingVO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface MotionTrainApi {
    /**
     * 获取动作详情
     */
    void getMotion(long id, ValueCallback<MotionDO> callback);

    /**
     * @param callback 回调
     */
    void getAllClassroomMotions(@NonNull ValueCallback<List<ClassroomMotionDO>> callback);

    /**
     *
     * @param id       训练id
     * @param callback 回调
     */
    void getTrain(long id, ValueCallback<TrainingVO> callback);

    /**
     *
     * @param id       动作id
     * @param callback 回调
     */
    void getClassroomTrainMotion(long id, @NonNull ValueCallback<ClassroomMotionDO> callback);

    /**
     *
     * @param id 训练id
     */
    void getClassroomTrainMotions(long id, @NonNull ValueCallback<List<ClassroomMotionDO>> callback);

}

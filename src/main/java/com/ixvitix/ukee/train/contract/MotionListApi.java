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

public interface MotionListApi {
    /**
     * 获取动作列表
     *
     * @param trainTypeId   训练类型id
     * @param callback 回调
     */
    void getMotions(long trainTypeId, @NonNull ValueCallback<List<MotionDO>> callback);

    /**
     * 获取班级课可用动作列表
     *
     * @param callback 回调
     */
    void getAllClassroomMotions(@NonNull ValueCallback<List<ClassroomMotionDO>> callback);

    /**
     * @param id 训练id
     * @param callback 回调
     */
    void getTrain(long id, @NonNull ValueCallback<TrainingVO> callback);

    /**
     * @param id 班级课id
     * @param callback 回调
     */
    void getClassroomTrainMotions(long id, @NonNull ValueCallback<List<ClassroomMotionDO>> callback);

}

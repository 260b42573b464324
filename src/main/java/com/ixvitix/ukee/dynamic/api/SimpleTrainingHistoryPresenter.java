/*
 * Declares history creation that takes only ids, duration and type, with each result delivered to
 * a callback.
 */
package com.ixvitix.ukee.dynamic.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;

/**
 * 训练历史简单
 */
public interface SimpleTrainingHistoryPresenter {
    /**
     * 创建训练历史
     *
     * @param trainId     训练ID
     * @param classroomId 班级Id
     * @param duration    训练时长
     */
    void createTrainingHistory(long trainId, long classroomId, int duration, int type, ValueCallback<TrainingHistoryVO> callback);

    /**
     * Classroom variant of createTrainingHistory, sent through the classroom service with the same
     * parameters.
     */
    void createClassroomTrainingHistory(long trainId, long classroomId, int duration, int type, @NonNull ValueCallback<TrainingHistoryVO> callback);
}

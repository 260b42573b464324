package com.ixvitix.ukee.dynamic.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;

import java.util.List;

/**
 * 用户训练历史记录
 */
public interface TrainingHistoryPresenter {
    /**
     * 创建训练历史
     *
     * @param trainId     训练ID
     * @param classroomId 班级Id
     * @param duration    持续时间
     * @param type        训练历史类型
     * @param content     训练心得
     * @param imageUrls   图片链接
     * @param status      状态
     */
    void createTrainingHistory(long trainId, long classroomId, int duration, String content, List<String> imageUrls, int type, int status, ValueCallback<TrainingHistoryVO> callback, StringCallback errorCallback);

    /**
     * Takes the same arguments as createTrainingHistory, but the implementation sends it through
     * ClassroomService without the extra true argument. Both callbacks must be non-null.
     */
    void createTrainingHistoryWithoutFlag(long trainId, long classroomId, int duration, String content, List<String> imageUrls, int type, int status, @NonNull ValueCallback<TrainingHistoryVO> callback, @NonNull StringCallback errorCallback);
}

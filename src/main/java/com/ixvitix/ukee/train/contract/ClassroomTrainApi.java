package com.ixvitix.ukee.train.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;

import java.util.List;

/**
 * Api接口
 *
 */

public interface ClassroomTrainApi {
    /**
     * @param userId 学员id
     */
    void getCurrentClassroomTraining(long userId, @NonNull ValueCallback<ClassroomTrainingVO> callback);

    /**
     * @param callback 回调
     */
    void getAllClassroomMotions(@NonNull ValueCallback<List<ClassroomMotionDO>> callback);

    /**
     * 获取日训练数据
     */
    void getTrainDataDaily(@NonNull ValueCallback<TrainingRecordDailyVO> callback);
}

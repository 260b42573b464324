package com.ixvitix.ukee.dynamic.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomTrainingDO;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * 分享
 */
public interface SharePresenter {
    /**
     * 分享
     * @param signInId
     * @param callback
     */
    void loadSignInShare(long signInId, @NonNull ValueCallback<ShareDO> callback);

    /**
     * 班级分享
     * @param classroomTrainId
     * @param callback
     */
    void loadClassroomTrainSignInShare(long classroomTrainId, @NonNull ValueCallback<ShareDO> callback);

    /**
     * 班级训练
     * @param classroomTrainId
     * @param callback
     */
    void loadClassroomTraining(long classroomTrainId, @NonNull ValueCallback<ClassroomTrainingDO> callback);
}

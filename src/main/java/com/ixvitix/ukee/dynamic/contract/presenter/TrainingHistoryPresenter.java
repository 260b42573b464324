/*
 * Maps MomentLikeContract calls onto training history requests: like records a sign-in training
 * through createTrainingHistory and unlike records a classroom training through
 * createClassroomTrainingHistory, passing all four arguments through unchanged. Each request gets
 * a consumer bound to this presenter, which reads the presenter's view field when the reply
 * arrives.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.dynamic.api.SimpleTrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.contract.MomentLikeContract;
import com.ixvitix.ukee.dynamic.view.TrainingHistoryView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

/**
 * 训练记录：请求返回后清除对应的签到标记并通知视图
 */

public final class TrainingHistoryPresenter extends BasePresenter<TrainingHistoryView> implements MomentLikeContract {

    @NonNull
    private final SimpleTrainingHistoryPresenter repository;

    public TrainingHistoryPresenter(@NonNull SimpleTrainingHistoryPresenter repository) {
        this.repository = repository;
    }

    @Override
    public void like(long id, long userId, int type, int duration) {
        repository.createTrainingHistory(id, userId, type, duration, SignInTrainConsumer.create(this));
    }

    @Override
    public void unlike(long id, long userId, int type, int duration) {
        // This records a classroom training; its reply goes through ClassroomTrainConsumer to
        // onClassroomTrainingLoaded.
        repository.createClassroomTrainingHistory(id, userId, type, duration, ClassroomTrainConsumer.create(this));
    }

    /**
     * These lifecycle overrides only delegate to BasePresenter.
     */
    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}

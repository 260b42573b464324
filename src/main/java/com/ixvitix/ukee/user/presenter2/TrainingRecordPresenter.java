/*
 * Loads a user's training record by id through TrainRecordApi and shows it through
 * TrainingRecordCallback. loadUser, from the UserPresenter interface, is the entry point.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.TrainRecordApi;
import com.ixvitix.ukee.user.presenter.UserPresenter;
import com.ixvitix.ukee.user.view.CountView;

/**
 * <p>
 *     用户训练数据显示桥梁，负责显示用户训练数据
 * </p>
 */
public final class TrainingRecordPresenter extends BasePresenter<CountView> implements UserPresenter {

    @NonNull
    private final TrainRecordApi repository;

    /**
     * 构造方法
     * @param repository：用户训练数据接口
     */
    public TrainingRecordPresenter(@NonNull TrainRecordApi repository) {
        this.repository = repository;
    }

    /**
     * A new callback is made for each request. The user id goes only to the API and is not kept by
     * the callback.
     */
    @Override
    public void loadUser(final long userId) {
        // 读取用户训练数据
        repository.getTrainingRecord(userId, TrainingRecordCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

/*
 * Presenter for the training list, backed by a TrainingRepository. loadTraining sends three
 * independent requests. The record summary goes to TrainingRecordCallback, joined trainings to
 * TrainingHistoryCallback, and recommended trainings to TrainingListCallback, and each updates its
 * own part of the view.
 */
package com.ixvitix.ukee.home.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.home.presenter.TrainingPresenter;
import com.ixvitix.ukee.home.repository.TrainingRepository;
import com.ixvitix.ukee.home.view.TrainingListView;

public final class TrainingPresenterImpl extends BasePresenter<TrainingListView>
        implements TrainingPresenter {

    @NonNull
    private final TrainingRepository model;

    public TrainingPresenterImpl(@NonNull TrainingRepository model) {
        this.model = model;
    }

    @Override
    public void setRecreated(boolean recreated) {
        // Reloads on every call, whether or not the presenter was recreated.
        super.setRecreated(recreated);
        loadTraining();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void loadTraining() {
        model.getTrainData(TrainingRecordCallback.create(this));
        model.getTrainsJoined(TrainingHistoryCallback.create(this));
        // The arguments 0 and 5 are passed to getTrainsRecommend as fixed values.
        model.getTrainsRecommend(0, 5,
                TrainingListCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }

}

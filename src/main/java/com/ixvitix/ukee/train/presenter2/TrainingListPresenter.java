/*
 * Connects a training selection screen to TrainingSaveApi. Contract calls start a delete or a
 * save, and the list loads when the presenter is recreated. Each repository reply comes back
 * through its own callback class to a package-private handler, which updates the view only when
 * the view is not null.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainingSaveApi;
import com.ixvitix.ukee.train.presenter.TrainingListContract;
import com.ixvitix.ukee.train.view.TrainingSelectView;

import java.util.List;

public final class TrainingListPresenter extends BasePresenter<TrainingSelectView> implements TrainingListContract {
    @NonNull
    private final TrainingSaveApi repository;

    public TrainingListPresenter(@NonNull TrainingSaveApi repository) {
        this.repository = repository;
    }

    void onTrainingDeleted(TrainingVO vo, String result) {
        if (view != null) {
            view.showTraining(vo);
        }
    }

    void onTrainingsSaved(String result) {
        if (view != null) {
            view.showEmpty();
        }
    }

    void onTrainingsLoaded(List list) {
        if (view != null) {
            view.showTrainings(list);
        }
    }

    @Override
    public void showTraining(TrainingVO vo) {
        // The callback keeps vo so the reply can show the same training. vo and its getTraining()
        // must be non-null, or the call throws NullPointerException before any request is made.
        repository.deleteTraining(vo.getTraining().getTrainingId(), TrainingDeleteCallback.of(this, vo));
    }

    @Override
    public void showTrainings(List<TrainingVO> vos) {
        // Once the save replies, the view shows its empty state whatever string comes back.
        repository.saveTrainings(vos, TrainingErrorCallback.of(this));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            // Only setRecreated(true) reloads the list; false triggers no fetch.
            repository.getTrainings(TrainingListCallback.of(this));
        }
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

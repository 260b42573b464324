/*
 * Loads training types when the presenter is recreated and shows them on a TrainingTypeView. The
 * repository replies through ClassroomListCallback, which calls back showClassroom on this
 * presenter.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainingTypeApi;
import com.ixvitix.ukee.train.presenter.EmptyContract;
import com.ixvitix.ukee.train.view.TrainingTypeView;

import java.util.List;

public final class ClassroomListPresenter extends BasePresenter<TrainingTypeView> implements EmptyContract {
    @NonNull
    private final TrainingTypeApi repository;

    public ClassroomListPresenter(@NonNull TrainingTypeApi repository) {
        this.repository = repository;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
        if (recreated) {
            // Only setRecreated(true) starts a load; a false value triggers no fetch.
            repository.getTrainingTypes(ClassroomListCallback.of(this));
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

    void showClassroom(List result) {
        // A null view drops the result, and nothing is kept for later.
        if (view != null) view.showTypes(result);
    }
}

/*
 * Fetches the subtypes of one training type on request and shows them on a TrainingSubTypeView.
 * The lifecycle overrides only defer to BasePresenter, so nothing loads on recreation.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingSubTypeVO;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainingSubTypeApi;
import com.ixvitix.ukee.train.presenter.TimeContract;
import com.ixvitix.ukee.train.view.TrainingSubTypeView;

import java.util.List;

public final class TrainingSubTypePresenter extends BasePresenter<TrainingSubTypeView> implements TimeContract {
    @NonNull
    private final TrainingSubTypeApi repository;

    public TrainingSubTypePresenter(@NonNull TrainingSubTypeApi repository) {
        this.repository = repository;
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void showTrainingDetail(long trainingTypeId) {
        // The anonymous callback reads view when the reply arrives rather than when the request is
        // made. A view that became null in the meantime receives nothing.
        ValueCallback<List<TrainingSubTypeVO>> callback = new ValueCallback<List<TrainingSubTypeVO>>() {
            @Override
            public void accept(List<TrainingSubTypeVO> result) {
                if (view != null) view.showSubTypes(result);
            }
        };

        repository.getTrainingSubTypes(trainingTypeId, callback);
    }
}

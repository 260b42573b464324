/*
 * Holds an EmptyTrainApi and adds no behaviour beyond BasePresenter, since every lifecycle call
 * passes straight to the base class; its view type is Object.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.EmptyTrainApi;
import com.ixvitix.ukee.train.presenter.IdleContract;

public final class TrainingSubPresenter extends BasePresenter<Object> implements IdleContract {
    @NonNull
    private final EmptyTrainApi dataSource;

    public TrainingSubPresenter(@NonNull EmptyTrainApi dataSource) {
        this.dataSource = dataSource;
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
}

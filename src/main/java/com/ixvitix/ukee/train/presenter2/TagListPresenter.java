/*
 * Runs a training search by name through TrainingSearchApi and shows the results on a
 * TrainingListView; lifecycle calls pass straight to BasePresenter.
 */
package com.ixvitix.ukee.train.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.train.contract.TrainingSearchApi;
import com.ixvitix.ukee.train.presenter.TitleContract;
import com.ixvitix.ukee.train.view.TrainingListView;

import java.util.List;

public final class TagListPresenter extends BasePresenter<TrainingListView> implements TitleContract {
    @NonNull
    private final TrainingSearchApi dataSource;

    public TagListPresenter(@NonNull TrainingSearchApi dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void showTitle(String name) {
        // The raw callback gets an Object that is cast to List; nothing is drawn if no view is
        // attached when the result is delivered.
        dataSource.searchTrainings(name, new ValueCallback() {
            @Override
            public void accept(Object o) {
                if (view != null) {
                    view.showTrainings((List) o);
                }
            }
        });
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

package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

import java.util.List;

/**
 * Adapts a ValueCallback to TrainingDetailPresenter.loadRecord. The value must be a List, or the
 * cast fails.
 */
public final class MotionListCallback implements ValueCallback {

    private final TrainingDetailPresenter loader;

    private MotionListCallback(TrainingDetailPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingDetailPresenter loader) {
        return new MotionListCallback(loader);
    }

    @Override
    public void accept(Object value) {
        loader.loadRecord((List) value);
    }
}

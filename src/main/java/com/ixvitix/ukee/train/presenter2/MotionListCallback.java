package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

/**
 * Adapts a ValueCallback to TrainingMotionPresenter.loadRecord. The value must be a List, or the
 * cast fails.
 */
final class MotionListCallback implements ValueCallback {

    private final TrainingMotionPresenter loader;

    private MotionListCallback(TrainingMotionPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingMotionPresenter loader) {
        return new MotionListCallback(loader);
    }

    @Override
    public void accept(Object value) {
        loader.loadRecord((List) value);
    }
}

package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;

/**
 * Adapts a ValueCallback to TrainingMotionPresenter.loadMotions. A value that is not a TrainingVO
 * throws ClassCastException.
 */
final class TrainingLoadCallback implements ValueCallback {

    private final TrainingMotionPresenter loader;

    private TrainingLoadCallback(TrainingMotionPresenter loader) {
        this.loader = loader;
    }

    public static ValueCallback create(TrainingMotionPresenter loader) {
        return new TrainingLoadCallback(loader);
    }

    @Override
    public void accept(Object value) {
        loader.loadMotions((TrainingVO) value);
    }
}

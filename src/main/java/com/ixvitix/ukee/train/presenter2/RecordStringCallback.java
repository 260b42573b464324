package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;

/**
 * Passes the string received by this StringCallback unchanged to
 * TrainingMotionPresenter.saveSuccess.
 */
final class RecordStringCallback implements StringCallback {

    private final TrainingMotionPresenter loader;

    private RecordStringCallback(TrainingMotionPresenter loader) {
        this.loader = loader;
    }
    public static StringCallback create(TrainingMotionPresenter loader) {
        return new RecordStringCallback(loader);
    }
    @Override
    public void accept(String value) {
        loader.saveSuccess(value);
    }
}

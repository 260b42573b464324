package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * Adapts a ValueCallback to TrainingMotionPresenter.showHintText. The value must be a String, or
 * the cast fails.
 */
final class TextLoadCallback implements ValueCallback {

    private final TrainingMotionPresenter loader;

    private TextLoadCallback(TrainingMotionPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingMotionPresenter loader) {
        return new TextLoadCallback(loader);
    }
    @Override
    public void accept(Object value) {
        loader.showHintText((String) value);
    }
}

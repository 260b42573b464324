package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

/**
 * Adapts a ValueCallback to TrainingMotionPresenter.updateIdlingConfig. The value must be a
 * String, or the cast fails.
 */
final class ConfigLoadCallback implements ValueCallback {

    private final TrainingMotionPresenter loader;

    private ConfigLoadCallback(TrainingMotionPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingMotionPresenter loader) {
        return new ConfigLoadCallback(loader);
    }
    @Override
    public void accept(Object value) {
        loader.updateIdlingConfig((String) value);
    }
}

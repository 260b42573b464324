package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

/**
 * Adapts a ValueCallback to TrainingDetailPresenter.updateIdlingConfig. The value must be a
 * String, or the cast fails.
 */
public final class ConfigLoadCallback implements ValueCallback {

    private final TrainingDetailPresenter loader;

    private ConfigLoadCallback(TrainingDetailPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingDetailPresenter loader) {
        return new ConfigLoadCallback(loader);
    }
    @Override
    public void accept(Object value) {
        loader.updateIdlingConfig((String) value);
    }
}

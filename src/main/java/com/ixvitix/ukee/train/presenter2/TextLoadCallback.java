package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

/**
 * Adapts a ValueCallback to TrainingDetailPresenter.showHintText. The value must be a String, or
 * the cast fails.
 */
public final class TextLoadCallback implements ValueCallback {

    private final TrainingDetailPresenter loader;

    private TextLoadCallback(TrainingDetailPresenter loader) {
        this.loader = loader;
    }
    public static ValueCallback create(TrainingDetailPresenter loader) {
        return new TextLoadCallback(loader);
    }
    @Override
    public void accept(Object value) {
        loader.showHintText((String) value);
    }
}

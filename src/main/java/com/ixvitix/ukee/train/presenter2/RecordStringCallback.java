/*
 * Binds one TrainingDetailPresenter at creation through the static factory, which returns it as a
 * plain StringCallback. Every later accept call reaches that same presenter.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

/**
 * Passes the string received by this StringCallback unchanged to
 * TrainingDetailPresenter.saveSuccess.
 */
public final class RecordStringCallback implements StringCallback {

    private final TrainingDetailPresenter loader;

    private RecordStringCallback(TrainingDetailPresenter loader) {
        this.loader = loader;
    }
    /**
     * The private constructor leaves create as the only way to build one.
     */
    public static StringCallback create(TrainingDetailPresenter loader) {
        return new RecordStringCallback(loader);
    }
    @Override
    public void accept(String value) {
        loader.saveSuccess(value);
    }
}

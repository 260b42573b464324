/*
 * Wraps one TrainingDetailPresenter so a generic ValueCallback can hand it a training. create
 * builds the wrapper, and each accept call casts the value and passes it on to loadMotions.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.train.presenter.impl.TrainingDetailPresenter;

/**
 * Adapts a ValueCallback to TrainingDetailPresenter.loadMotions. A value that is not a TrainingVO
 * throws ClassCastException.
 */
public final class TrainingLoadCallback implements ValueCallback {

    private final TrainingDetailPresenter loader;

    private TrainingLoadCallback(TrainingDetailPresenter loader) {
        this.loader = loader;
    }

    public static ValueCallback create(TrainingDetailPresenter loader) {
        return new TrainingLoadCallback(loader);
    }

    @Override
    public void accept(Object value) {
        // A null value passes the cast and reaches loadMotions as null.
        loader.loadMotions((TrainingVO) value);
    }
}

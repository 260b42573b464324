/*
 * Ties a DynamicApi model to a presenter with no view type. Each lifecycle override only passes
 * the call to BasePresenter, and the model is never used in the code shown.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.dynamic.contract.SignInShareContract;
import com.ixvitix.ukee.dynamic.api.DynamicApi;

public final class SignInSharePresenter extends BasePresenter<Object>
        implements SignInShareContract {
    @NonNull
    private final DynamicApi model;

    public SignInSharePresenter(@NonNull DynamicApi model) {
        this.model = model;
    }

    @Override
    public void setRecreated(final boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

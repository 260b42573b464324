/*
 * Ties a DynamicModule model to a presenter with no view type. Each lifecycle override only passes
 * the call to BasePresenter, and no operation in the shown code uses the model.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.dynamic.contract.ShareContract;
import com.ixvitix.ukee.dynamic.api.DynamicModule;

public final class ShareContractPresenter extends BasePresenter<Object>
        implements ShareContract {
    @NonNull
    private final DynamicModule model;

    public ShareContractPresenter(@NonNull DynamicModule model) {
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

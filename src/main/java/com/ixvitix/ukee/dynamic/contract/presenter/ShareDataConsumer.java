package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * Same cast as ShareConsumer but routes to onShareDataLoaded, so choosing between the two picks
 * the handler.
 */
final class ShareDataConsumer implements ValueCallback {
    private final MomentDetailPresenter presenter;

    private ShareDataConsumer(final MomentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final MomentDetailPresenter presenter) {
        return new ShareDataConsumer(presenter);
    }

    @Override
    public void accept(final Object shareDO) {
        MomentDetailPresenter.onShareDataLoaded(presenter, (ShareDO) shareDO);
    }
}

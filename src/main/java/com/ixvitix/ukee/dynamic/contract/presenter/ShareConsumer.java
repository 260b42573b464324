package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * Forwards a loaded share to onShareLoaded; the value must be a ShareDO or null, or the cast
 * throws.
 */
final class ShareConsumer implements ValueCallback {
    private final MomentDetailPresenter presenter;

    private ShareConsumer(final MomentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final MomentDetailPresenter presenter) {
        return new ShareConsumer(presenter);
    }

    @Override
    public void accept(final Object share) {
        MomentDetailPresenter.onShareLoaded(presenter, (ShareDO) share);
    }
}

package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * Keeps a loaded sign-in share on the presenter and marks sharing ready, as loadMoment's share
 * lookup does; the value must be a ShareDO.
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
        ShareDO shareDO = (ShareDO) share;
        presenter.shareReady = true;
        presenter.shareTitle = shareDO.getTitle();
        presenter.shareContent = shareDO.getContent();
        presenter.shareUrl = shareDO.getUrl();
    }
}

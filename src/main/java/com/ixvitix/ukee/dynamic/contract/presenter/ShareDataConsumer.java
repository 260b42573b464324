/*
 * Copies a loaded share's title, content and url into MomentDetailPresenter's package-visible
 * share fields and sets its shareReady flag.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * Same as ShareConsumer, for the classroom training share that loadMoment looks up.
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
        ShareDO share = (ShareDO) shareDO;
        // The flag is set before the fields are read, so a null value, which passes the cast,
        // leaves shareReady true when getTitle throws.
        presenter.shareReady = true;
        presenter.shareTitle = share.getTitle();
        presenter.shareContent = share.getContent();
        presenter.shareUrl = share.getUrl();
    }
}

/*
 * Fills ShareInfoPresenter's title, content and url from a loaded ShareDO and sets shared, which
 * isShareReady reports; follow passes it for the sign-in case.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

final class ShareInfoConsumer implements ValueCallback {
    private final ShareInfoPresenter presenter;

    private ShareInfoConsumer(final ShareInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(final ShareInfoPresenter presenter) {
        return new ShareInfoConsumer(presenter);
    }

    @Override
    public void accept(final Object obj) {
        // A value that is not a ShareDO throws ClassCastException here, before any presenter field
        // changes.
        ShareDO shareDO = (ShareDO) obj;
        presenter.shared = true;
        presenter.title = shareDO.getTitle();
        presenter.content = shareDO.getContent();
        presenter.url = shareDO.getUrl();
    }
}

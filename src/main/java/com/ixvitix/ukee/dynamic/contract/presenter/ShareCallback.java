package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

/**
 * Adapts a ValueCallback result into share info for its ShareInfoPresenter; instances are built
 * only through create().
 */
final class ShareCallback implements ValueCallback {
    private final ShareInfoPresenter owner;

    private ShareCallback(ShareInfoPresenter owner) {
        this.owner = owner;
    }

    public static ValueCallback create(ShareInfoPresenter owner) {
        return new ShareCallback(owner);
    }

    @Override
    public void accept(Object value) {
        // A value of any other type throws ClassCastException here; all four values come from one
        // ShareDO, as in ShareInfoConsumer.
        ShareDO shareInfo = (ShareDO) value;
        owner.shared = true;
        owner.title = shareInfo.getTitle();
        owner.content = shareInfo.getContent();
        owner.url = shareInfo.getUrl();
    }
}

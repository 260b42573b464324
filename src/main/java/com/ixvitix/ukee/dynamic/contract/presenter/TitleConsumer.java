package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.StringCallback;

/**
 * Adapts a StringCallback to the presenter's static onTitleLoaded handler, always for the
 * presenter it was created with.
 */
final class TitleConsumer implements StringCallback {
    private final MomentDetailPresenter presenter;

    private TitleConsumer(final MomentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static StringCallback create(final MomentDetailPresenter presenter) {
        return new TitleConsumer(presenter);
    }

    @Override
    public void accept(final String title) {
        MomentDetailPresenter.onTitleLoaded(presenter, title);
    }
}

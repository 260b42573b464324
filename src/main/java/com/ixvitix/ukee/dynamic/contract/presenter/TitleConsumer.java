package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.StringCallback;

/**
 * Adapts a StringCallback for a failed comment request: the send button is enabled again, as
 * addComment's own error callback does, always for the presenter it was created with.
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
        if (presenter.view != null) {
            presenter.view.setCommentSendEnabled(true);
        }
    }
}

package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.Comment;

/**
 * Binds one Comment to a callback: once its deletion is confirmed, the comment leaves the view and
 * the comment count drops by one, as deleteComment's own callback does.
 */
final class CommentConsumer implements ValueCallback {
    private final MomentDetailPresenter presenter;
    private final Comment               comment;

    private CommentConsumer(final MomentDetailPresenter presenter, final Comment comment) {
        this.presenter = presenter;
        this.comment = comment;
    }

    public static ValueCallback create(final MomentDetailPresenter presenter, final Comment comment) {
        return new CommentConsumer(presenter, comment);
    }

    @Override
    public void accept(final Object content) {
        // Content must be a String or null; any other type throws ClassCastException here.
        String response = (String) content;
        if (presenter.view != null) {
            presenter.view.removeComment(comment);
            presenter.view.updateCommentCount(--presenter.commentCount);
        }
    }
}

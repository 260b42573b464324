package com.ixvitix.ukee.dynamic.contract.presenter;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.model.Comment;

/**
 * Binds one Comment to a callback, so the submitted text reaches onCommentSubmitted together with
 * that comment.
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
        MomentDetailPresenter.onCommentSubmitted(presenter, comment, (String) content);
    }
}

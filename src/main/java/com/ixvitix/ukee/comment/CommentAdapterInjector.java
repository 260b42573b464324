package com.ixvitix.ukee.comment;

/**
 * Declares the one call that fills a CommentAdapter's injected fields.
 */
public interface CommentAdapterInjector {
    void inject(CommentAdapter commentAdapter);
}

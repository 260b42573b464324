/*
 * Callbacks a detail screen implements to show comments and their count, annotated for the UI
 * thread.
 */
package com.ixvitix.ukee.discover.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.model.Comment;

import java.util.List;

@UiThread
public interface ArticleDetailView {
    void showCommentCount(int commentCount);
    void appendComment(Comment comment);
    void showComments(List<Comment> comments);
    void removeComment(Comment comment);
}

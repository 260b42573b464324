/*
 * Operations a detail screen asks of its presenter: load an article, post or delete comments, and
 * detach.
 */
package com.ixvitix.ukee.discover.presenter;

import com.ixvitix.ukee.model.Comment;

public interface ArticleDetailPresenter {
    void loadArticle(long articleId);
    void submitComment(long articleId, String content, long replyUserId, String replyNickName);
    void deleteComment(Comment comment);
    void detach();
}

/*
 * Drives an article detail screen. It fetches the article through the injected discover service,
 * turns its comments into Comment models for the view, and posts, replies to or deletes comments.
 * Each request goes through WebApiClient.subscribe with an ApiSubscriber whose onSuccess updates
 * the view. A running total is kept in commentCount: loadArticle sets it from the server, and each
 * successful post or delete moves it by one, so loadArticle should finish first for the shown
 * count to be right. After detach the view is null, and callbacks that arrive later skip the view.
 */
package com.ixvitix.ukee.discover.presenter.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.ArticleCommentDO;
import com.ixvitix.ukee.api.model.ArticleCommentVO;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.discover.component.DaggerDiscoverServiceComponent;
import com.ixvitix.ukee.discover.presenter.ArticleDetailPresenter;
import com.ixvitix.ukee.discover.view.ArticleDetailView;
import com.ixvitix.ukee.model.Comment;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArticleDetailPresenterImpl implements ArticleDetailPresenter {

    @Inject
    UserDO user;
    @Inject
    WebApiClient httpClient;
    @Inject
    DiscoverService discoverService;

    private ArticleDetailView view;
    /**
     * Last count sent to the view. It is set from the server on load, then changed locally rather
     * than fetched again; for example, a load reporting 5 followed by one post and one delete
     * shows 6 and then 5.
     */
    private int commentCount;

    /**
     * Stores the view and hands this instance to a component built from the app-wide component and
     * a new ApiModule; user, httpClient and discoverService are read by the request methods and
     * have no other assignment in this class.
     */
    public ArticleDetailPresenterImpl(ArticleDetailView view) {
        this.view = view;
        DaggerDiscoverServiceComponent.builder()
                .setAppComponent(AppLike.getAppComponent())
                .setModule(new ApiModule())
                .build()
                .inject(this);
    }

    @Override
    public void detach() {
        // Only the reference is dropped; requests already sent still complete, and their callbacks
        // check view for null before touching it.
        this.view = null;
    }

    @Override
    public void loadArticle(long articleId) {
        // The request is asynchronous, so this returns at once and results arrive only through
        // onSuccess below.
        httpClient.subscribe(discoverService.getArticle(articleId), new ApiSubscriber<ArticleVO>() {
            @Override
            public void onSuccess(ArticleVO article) {
                // Set before the null check, so the counter is seeded even if the view detached
                // while the request was in flight.
                commentCount = article.getCommentCount();
                if (view != null) {
                    view.showCommentCount(article.getCommentCount());
                    //加载评论
                    List<Comment> comments = new ArrayList<>();
                    // A null comment list is treated as empty, so showComments is still called,
                    // with an empty list.
                    if (article.getComments() != null) {
                        for (ArticleCommentVO commentVO : article.getComments()) {
                            Comment comment = new Comment();
                            // Id, author, text, reply target and time come from the nested
                            // getArticleComment() record, while nicknames and avatar come from the
                            // wrapper itself.
                            comment.setCommentId(commentVO.getArticleComment().getId());
                            comment.setUserId(commentVO.getArticleComment().getUserId());
                            comment.setNickName(commentVO.getNickName());
                            comment.setAvatar(commentVO.getHeadPortrait());
                            comment.setContent(commentVO.getArticleComment().getContent());
                            comment.setReplyUserId(commentVO.getArticleComment().getReplyUserId());
                            comment.setReplyNickName(commentVO.getReplyNickName());
                            comment.setAddTime(commentVO.getArticleComment().getAddTime());
                            comments.add(comment);
                        }
                    }
                    view.showComments(comments);
                }
            }
        });
    }

    @Override
    public void submitComment(long articleId, final String content, final long replyUserId, final String replyNickName) {
        // A replyUserId of zero or below means a top-level comment, and any positive id sends a
        // reply to that user instead; for example, 0 calls commentArticle and 42 calls
        // replyArticleComment.
        if (replyUserId <= 0) {
            httpClient.subscribe(
                    discoverService.commentArticle(articleId, user.getUserId(), content),
                    new ApiSubscriber<ArticleCommentDO>() {
                        @Override
                        public void onSuccess(ArticleCommentDO articleCommentDO) {
                            // The comment is built locally from the logged-in user and the
                            // submitted text; only its id comes from the server response.
                            Comment comment = new Comment();
                            comment.setCommentId(articleCommentDO.getId());
                            comment.setUserId(user.getUserId());
                            comment.setContent(content);
                            comment.setNickName(user.getNickname());
                            comment.setAvatar(user.getHeadPortrait());
                            // The add time is this device's clock at the moment of success, not a
                            // value from the server.
                            comment.setAddTime(new Timestamp(System.currentTimeMillis()));
                            if (view != null) {
                                view.appendComment(comment);
                                // Pre-increment so the view gets the new total: 5 becomes 6 and 6
                                // is shown. The count changes only while a view is attached.
                                view.showCommentCount(++commentCount);
                            }
                        }
                    });
        } else {
            httpClient.subscribe(
                    discoverService.replyArticleComment(articleId, user.getUserId(), replyUserId, content),
                    new ApiSubscriber<ArticleCommentDO>() {
                        @Override
                        public void onSuccess(ArticleCommentDO articleCommentDO) {
                            Comment comment = new Comment();
                            comment.setCommentId(articleCommentDO.getId());
                            comment.setUserId(user.getUserId());
                            comment.setContent(content);
                            comment.setNickName(user.getNickname());
                            comment.setAvatar(user.getHeadPortrait());
                            comment.setAddTime(new Timestamp(System.currentTimeMillis()));
                            // Unlike a top-level comment, a reply also carries the target user's
                            // id and the nickname the caller passed in, neither of which comes
                            // from the response.
                            comment.setReplyUserId(replyUserId);
                            comment.setReplyNickName(replyNickName);
                            if (view != null) {
                                view.appendComment(comment);
                                view.showCommentCount(++commentCount);
                            }
                        }
                    });
        }
    }

    /**
     * The comment must be non-null because its id is read before the request is sent; the same
     * instance is handed to removeComment on success.
     */
    @Override
    public void deleteComment(final Comment comment) {
        // The view entry is removed and commentCount drops by one while a view is attached.
        httpClient.subscribe(
                discoverService.deleteArticleComment(comment.getCommentId()),
                new ApiSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (view != null) {
                            view.removeComment(comment);
                            // Pre-decrement: 6 becomes 5 and 5 is shown.
                            view.showCommentCount(--commentCount);
                        }
                    }
                }
        );
    }
}

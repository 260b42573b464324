/*
 * Declares Retrofit calls for articles: a top list, a full list or a typed, paged list, one
 * article by id, and posting, replying to and deleting comments. Comments and replies share one
 * POST path and differ only by the replyUserId field.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.ArticleCommentDO;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 发现
 */
public interface DiscoverService {
    @GET("articles/top")
    Observable<UApiResult<List<ArticleDO>>> topArticles();

    /**
     * Both articles overloads share one path; this one sends no query, while the next always sends
     * type, offset and size.
     */
    @GET("articles")
    Observable<UApiResult<List<ArticleVO>>> articles();

    @GET("articles")
    Observable<UApiResult<List<ArticleVO>>> articles(@Query("type") int type, @Query("offset") int offset, @Query("size") int size);

    @GET("articles/{articleId}")
    Observable<UApiResult<ArticleVO>> getArticle(@Path("articleId") long articleId);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("articles/{articleId}/comments")
    Observable<UApiResult<ArticleCommentDO>> commentArticle(@Path("articleId") long articleId, @Field("userId") long userId, @Field("content") String content);

    /**
     * Deletion is addressed by comment id alone, under articles/comments rather than under an
     * article.
     */
    @DELETE("articles/comments/{commentId}")
    Observable<UApiResult<String>> deleteArticleComment(@Path("commentId") long commentId);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("articles/{articleId}/comments")
    Observable<UApiResult<ArticleCommentDO>> replyArticleComment(@Path("articleId") long articleId, @Field("userId") long userId,
                                                          @Field("replyUserId") long replyUserId, @Field("content") String content);
}

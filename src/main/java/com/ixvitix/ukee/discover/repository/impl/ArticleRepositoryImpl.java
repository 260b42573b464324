/*
 * Loads a page of articles from the discover web service and hands the list to the caller's
 * callback. The constructor passes this instance to a component built from the app-wide component
 * and a new ApiModule. loadArticles reads the two @Inject fields, which have no other assignment
 * in this class.
 */
package com.ixvitix.ukee.discover.repository.impl;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.discover.repository.ArticleRepository;
import com.ralbevex.webapi.subscriber.ApiSubscriber;
import com.ralbevex.webapi.subscriber.WebApiClient;

import java.util.List;

import javax.inject.Inject;

public final class ArticleRepositoryImpl implements ArticleRepository {

    @Inject
    WebApiClient httpClient;
    @Inject
    DiscoverService discoverService;

    public ArticleRepositoryImpl() {
        AppComponentImpl
                .newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build()
                .visit(this);
    }

    @Override
    public void loadArticles(int articleTypeId, int page, int pageSize, final ValueCallback<List<ArticleVO>> callback) {
        // The callback is invoked from onSuccess and receives the list unchanged, with no check
        // for null or empty.
        httpClient.subscribe(discoverService.articles(articleTypeId, page, pageSize), new ApiSubscriber<List<ArticleVO>>() {
            @Override public void onSuccess(List<ArticleVO> articles) {
                callback.accept(articles);
            }
        });
    }
}

/*
 * Fetches article lists through DiscoverService and passes each result to the caller's
 * ValueCallback instead of returning it. Each method hands a service request and an ApiSubscriber
 * to WebApiClient. Only onNext forwards to the callback, so the caller gets values and nothing
 * else.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ArticleDO;
import com.ixvitix.ukee.api.model.ArticleVO;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.di.HomeNewDiscoverComponent;
import com.ixvitix.ukee.home.repository.ArticleRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ArticleRepositoryImpl implements ArticleRepository {
  WebApiClient apiClient;

  DiscoverService discoverService;

  /**
   * Runs the component's inject on the new instance. Both getters read apiClient and
   * discoverService with no null check, so they depend on this call having set both fields.
   */
  public ArticleRepositoryImpl() {
    HomeNewDiscoverComponent.builder()
        .currentUserProvider(AppLike.getAppComponent())
        .apiModule(new ApiModule())
        .build()
        .inject(this);
  }

  @Override
  public void getArticles(@NonNull final ValueCallback<List<ArticleVO>> valueCallback) {
    apiClient.subscribe(
        discoverService.articles(),
        new ApiSubscriber<List<ArticleVO>>() {
          @Override
          public void onNext(List<ArticleVO> articleVOS) {
            valueCallback.accept(articleVOS);
          }
        });
  }

  @Override
  public void getTopArticles(@NonNull final ValueCallback<List<ArticleDO>> valueCallback) {
    apiClient.subscribe(
        discoverService.topArticles(),
        new ApiSubscriber<List<ArticleDO>>() {
          @Override
          public void onNext(List<ArticleDO> articleDOS) {
            valueCallback.accept(articleDOS);
          }
        });
  }
}

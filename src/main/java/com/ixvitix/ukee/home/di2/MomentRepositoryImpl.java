/*
 * Serves the moment feed and the follow, like and unlike actions, all made as the injected current
 * user. The constructor builds a feed component that fills user, apiClient, dynamicService and
 * userService. Each method then reads user.getUserId() with no null check, so that injection must
 * have supplied a user. Every call hands a service request plus an ApiSubscriber to WebApiClient.
 * Only onNext is overridden, so the caller's callback only ever receives successful values.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.home.di.HomeDiscoverFeedComponent;
import com.ixvitix.ukee.home.repository.MomentRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class MomentRepositoryImpl implements MomentRepository {
  UserDO user;

  WebApiClient apiClient;

  DynamicService dynamicService;

  UserService userService;

  public MomentRepositoryImpl() {
    HomeDiscoverFeedComponent.builder()
        .currentUserProvider(AppLike.getAppComponent())
        .apiModule(new ApiModule())
        .build()
        .inject(this);
  }

  @Override
  public void getMoments(
      int page, int size, int type, @NonNull final ValueCallback<List<MomentVO>> valueCallback) {
    apiClient.subscribe(
        dynamicService.getMoments(user.getUserId(), false, page, size, type),
        new ApiSubscriber<List<MomentVO>>() {
          @Override
          public void onNext(List<MomentVO> momentVOS) {
            valueCallback.accept(momentVOS);
          }
        });
  }

  @Override
  public void followUser(long followedUserId, final ValueCallback<String> valueCallback) {
    apiClient.subscribe(
        userService.followUser(user.getUserId(), followedUserId),
        new ApiSubscriber<String>() {
          @Override
          public void onNext(String s) {
            valueCallback.accept(s);
          }
        });
  }

  @Override
  public void likeMoment(
      @NonNull MomentVO momentVO, @NonNull final ValueCallback<List<UserDO>> valueCallback) {
    apiClient.subscribe(
        dynamicService.likeMoment(momentVO.getMoment().getMomentId(), user.getUserId()),
        new ApiSubscriber<List<UserDO>>() {
          @Override
          public void onNext(List<UserDO> userDOS) {
            valueCallback.accept(userDOS);
          }
        });
  }

  @Override
  public void cancelLikeMoment(
      @NonNull MomentVO momentVO, @NonNull final ValueCallback<List<UserDO>> valueCallback) {
    apiClient.subscribe(
        dynamicService.cancelLikeMoment(momentVO.getMoment().getMomentId(), user.getUserId()),
        new ApiSubscriber<List<UserDO>>() {
          @Override
          public void onNext(List<UserDO> userDOS) {
            valueCallback.accept(userDOS);
          }
        });
  }
}

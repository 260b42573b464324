/*
 * Fetches the current user's first unread moment, reporting success through a ValueCallback and
 * failure through a StringCallback. Its fields are filled by the AppComponentImpl built in the
 * constructor, through visit rather than inject.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DynamicService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.home.repository.UnreadMomentRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class UnreadMomentRepositoryImpl implements UnreadMomentRepository {
  DynamicService dynamicService;

  UserDO user;

  WebApiClient apiClient;

  public UnreadMomentRepositoryImpl() {
    AppComponentImpl.newBuilder()
        .appComponent(AppLike.getAppComponent())
        .apiModule(new ApiModule())
        .build()
        .visit(this);
  }

  @Override
  public void getFirstUnreadMoment(
      @NonNull final ValueCallback<MomentVO> valueCallback, @NonNull final StringCallback errorCallback) {
    // user is read without a null check, so the injected user must be present before this call.
    apiClient.subscribe(
        dynamicService.getFirstNotReadMoment(user.getUserId()),
        new ApiSubscriber<MomentVO>() {
          @Override
          public void onNext(MomentVO momentVO) {
            valueCallback.accept(momentVO);
          }

          @Override
          public void onError(Throwable e) {
            // super.onError runs first, so whatever the base subscriber does on error still
            // happens. The string given to errorCallback is Throwable.getMessage(), which can be
            // null.
            super.onError(e);
            errorCallback.accept(e.getMessage());
          }
        });
  }
}

/*
 * Loads a classroom's current training and the full motion catalogue through the classroom
 * service, and saves a user's motion ordering as two user-config entries through the user service.
 * saveMotionConfig chains its two saves: the second request is only started from the first one's
 * onSuccess, and each returned UserConfig is stored in UserConfigCache before the next step.
 * getTraining and listMotions report failures to a separate string callback with the throwable's
 * message, while saveMotionConfig reports only success.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.data.UserConfigCache;
import com.ixvitix.ukee.util.TimeUtils;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.ArrayList;
import java.util.List;

public final class ClassroomTrainingPresenter implements ClassroomTrainingApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserService userService;
  UserDO user;

  public ClassroomTrainingPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  @Override
  public void getTraining(long classroomId,
      @NonNull final ValueCallback<com.ixvitix.ukee.api.model.ClassroomTrainingVO> callback,
      @NonNull final StringCallback errorCallback) {
    // Sends classroomId first and the held user's id second.
    requester.subscribe(classroomService.getCurrentClassroomTraining(classroomId, user.getUserId()),
        new ApiSubscriber<com.ixvitix.ukee.api.model.ClassroomTrainingVO>() {
          @Override
          public void onSuccess(com.ixvitix.ukee.api.model.ClassroomTrainingVO value) {
            callback.accept(value);
          }

          @Override
          public void onError(Throwable throwable) {
            // The base class handling runs first, then the caller's errorCallback.
            super.onError(throwable);
            // Throwable.getMessage() can return null, so errorCallback may receive null.
            errorCallback.accept(throwable.getMessage());
          }
        });
  }

  @Override
  public void saveMotionConfig(final long classroomId, List<com.ixvitix.ukee.api.model.ClassroomMotionDO> motions,
      @NonNull final ValueCallback<com.ixvitix.ukee.api.model.UserConfig> callback) {
    // Ids are copied in list order before any request starts, so later changes to the caller's
    // list do not alter what is saved; a null list is treated as empty and saves "[]", while a
    // null element throws at getId().
    final List<Long> motionIds = new ArrayList<>();
    if (motions != null) {
      for (final com.ixvitix.ukee.api.model.ClassroomMotionDO motion : motions) {
        motionIds.add(motion.getId());
      }
    }

    // Saves the order timestamp first, then the ordered motion ids.
    requester.subscribe(
        userService.saveUserConfig(user.getUserId(), "classroomMotionsOrderTime-" + classroomId,
            String.valueOf(TimeUtils.getServerTime())),
        new ApiSubscriber<com.ixvitix.ukee.api.model.UserConfig>() {
          // If the timestamp save fails, the id list is never sent and callback is never called,
          // so the two entries can only disagree when the second save fails.
          @Override
          public void onSuccess(com.ixvitix.ukee.api.model.UserConfig value) {
            // Caching the timestamp entry before starting the second request keeps the cache
            // current even if the id save then fails.
            UserConfigCache.save(value);

            // Example: classroom 42 with motions whose ids are 3 and 7 saves key
            // "classroomMotions-42" with the JSON string "[3,7]", next to
            // "classroomMotionsOrderTime-42" from the first step.
            requester.subscribe(
                userService.saveUserConfig(user.getUserId(), "classroomMotions-" + classroomId,
                    com.alibaba.fastjson.JSON.toJSONString(motionIds)),new ApiSubscriber<com.ixvitix.ukee.api.model.UserConfig>() {
                  @Override
                  public void onSuccess(com.ixvitix.ukee.api.model.UserConfig value) {
                    // Only this second UserConfig reaches the caller; the timestamp entry was
                    // cached but is not reported.
                    UserConfigCache.save(value);

                    callback.accept(value);
                  }
                } );
          }
        });
  }

  @Override public void listMotions(@NonNull final ValueCallback<List<com.ixvitix.ukee.api.model.ClassroomMotionDO>> callback,
                          @NonNull final StringCallback errorCallback) {
    // Needs no classroom or user id, so only requester and classroomService must be set.
    requester.subscribe(classroomService.getAllClassroomMotions(),
            new ApiSubscriber<List<com.ixvitix.ukee.api.model.ClassroomMotionDO>>() {
              @Override public void onSuccess(List<com.ixvitix.ukee.api.model.ClassroomMotionDO> value) {
                callback.accept(value);
              }

              @Override public void onError(Throwable throwable) {
                super.onError(throwable);
                errorCallback.accept(throwable.getMessage());
              }
            });
  }
}

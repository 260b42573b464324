/*
 * Sends a student authentication for the held user (RealName, five int measurements and the
 * SizeImg and BareFootImg strings) through the user service, and reports the string reply or the
 * error message through two separate callbacks.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class StudentAuthPresenter implements ClassroomCreateApi {
  WebApiClient requester;
  UserService userService;
  UserDO user;

  public StudentAuthPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  /**
   * Although it is named createClassroom to fit ClassroomCreateApi, it calls commitStudentAuth;
   * all eight values pass through unchanged in declaration order, with no range check on the ints.
   */
  @Override
  public void createClassroom(String RealName, int Height, int Weight, int Shoulder, int Hip, int ArmSpan, String SizeImg, String BareFootImg,
                              @NonNull final ValueCallback<String> callback, @NonNull final StringCallback errorCallback) {
    // The held user's id goes first, so user must be set before the call.
    requester.subscribe(userService.commitStudentAuth(user.getUserId(), RealName, Height, Weight, Shoulder, Hip, ArmSpan, SizeImg, BareFootImg),
            new ApiSubscriber<String>() {
              @Override
              public void onSuccess(String value) {
                callback.accept(value);
              }

              @Override
              public void onError(Throwable throwable) {
                // Base handling runs before errorCallback, which receives null when the throwable
                // has no message.
                super.onError(throwable);
                errorCallback.accept(throwable.getMessage());
              }
            });
  }
}

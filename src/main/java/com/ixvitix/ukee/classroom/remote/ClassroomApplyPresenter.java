/*
 * Sends a new-classroom application for the held user through the classroom service and passes the
 * server's string reply to the caller's callback; the constructor builds a component and calls its
 * visit method with this presenter, and nothing in this class itself assigns requester,
 * classroomService or user.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class ClassroomApplyPresenter implements ClassroomSubmitApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserDO user;

  public ClassroomApplyPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  /**
   * All four form values go to the service unchanged and in parameter order, after the held user's
   * id.
   */
  @Override public void submitRecord(String location, String gender, int level, String region,
                            @NonNull final ValueCallback<String> callback) {
    // user.getUserId() is read when submitRecord runs, so a null user throws here; the callback is
    // captured only in onSuccess, so a failed request never reaches it.
    requester.subscribe(classroomService.applyNewClassroom(user.getUserId(), location, gender, level, region),
            new ApiSubscriber<String>() {
              @Override public void onSuccess(String value) {
                callback.accept(value);
              }
            });
  }
}

/*
 * Joins a monitor campaign for a classroom through the classroom service and passes the server's
 * string reply to the caller's callback, reading the fields that MonitorCampaignPresenterInjector
 * assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomQrApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

public final class MonitorCampaignPresenter implements ClassroomQrApi {
  WebApiClient requester;
  UserDO user;
  ClassroomService classroomService;

  public MonitorCampaignPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  @Override public void generateCode(long classroomId, String userId, final ValueCallback<String> callback) {
    requester.subscribe(classroomService.joinMonitorCampaign(classroomId, user.getUserId(), userId),
            new ApiSubscriber<String>() {
              @Override public void onSuccess(String value) {
                callback.accept(value);
              }
            });
  }
}

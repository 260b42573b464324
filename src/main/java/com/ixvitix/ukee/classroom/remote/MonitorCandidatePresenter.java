/*
 * Lists the monitor candidates of a classroom for the held user and hands the list to the caller,
 * using the fields MonitorCandidatePresenterInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class MonitorCandidatePresenter implements MonitorCandidateQueryApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserDO user;

  public MonitorCandidatePresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  /**
   * Sends classroomId and then the held user's id; a null user throws here before any request is
   * made.
   */
  @Override public void listCandidates(long classroomId, @NonNull final ValueCallback<List<MonitorCandidateVO>> callback) {
    requester.subscribe(classroomService.getMonitorCandidates(classroomId, user.getUserId()),
            new ApiSubscriber<List<MonitorCandidateVO>>() {
              // Only a successful list is forwarded, so the caller gets no call at all when the
              // request fails.
              @Override public void onSuccess(List<MonitorCandidateVO> value) {
                callback.accept(value);
              }
            });
  }
}

/*
 * Fetches one page of classrooms for the held user and hands the list to the caller, reading the
 * same three fields that ClassroomListPresenterInjector assigns from its providers.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomSearchApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ClassroomListPresenter implements ClassroomSearchApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserDO user;

  public ClassroomListPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  /**
   * pageId and pageSize reach the service unchanged, after the user id and a fixed true flag;
   * ClassroomSearchPresenter passes false in that position instead.
   */
  @Override public void searchClassrooms(int pageId, int pageSize, @NonNull final ValueCallback<List<ClassroomVO>> callback) {
    requester.subscribe(classroomService.getClassrooms(user.getUserId(), true, pageId, pageSize),
            new ApiSubscriber<List<ClassroomVO>>() {
              // Only success is forwarded, so after a failed request the caller's callback is
              // never invoked and no list arrives.
              @Override public void onSuccess(List<ClassroomVO> value) {
                callback.accept(value);
              }
            });
  }
}

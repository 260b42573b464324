/*
 * Runs filtered classroom searches and loads the supported provinces through the classroom
 * service, forwarding each successful list to the caller's callback while failures never reach it;
 * the three fields it reads are the ones ClassroomSearchPresenterInjector assigns.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class ClassroomSearchPresenter implements ClassroomRegionApi {
  WebApiClient requester;
  ClassroomService classroomService;
  UserDO user;

  public ClassroomSearchPresenter() {
    AppComponentImpl.newBuilder().appComponent(AppLike.getAppComponent())
            .apiModule(new ApiModule()).build()
            .visit(this);
  }

  /**
   * The six filter ints follow the user id, a fixed false flag and the two paging values, in this
   * parameter order; swapping two of them still compiles, because all are int, but sends each
   * value to the wrong filter.
   */
  @Override public void searchClassrooms(int pageId, int pageSize, int character, int targets, int musicGenres, int ethnicity, int partForm, int promise, @NonNull final ValueCallback<List<ClassroomVO>> callback) {
    requester.subscribe(classroomService.searchClassrooms(user.getUserId(), false, pageId, pageSize, character, targets, musicGenres, ethnicity, partForm, promise),
            new ApiSubscriber<List<ClassroomVO>>() {
              @Override public void onSuccess(List<ClassroomVO> value) {
                callback.accept(value);
              }
            });
  }

  /**
   * Unlike searchClassrooms this never reads user, so only requester and classroomService must be
   * set; getSupportCities is always called with true.
   */
  @Override
  public void listProvinces(@NonNull final ValueCallback<List<com.ixvitix.ukee.api.model.Province>> callback) {
    requester.subscribe(classroomService.getSupportCities(true),
            new ApiSubscriber<List<com.ixvitix.ukee.api.model.Province>>() {
              @Override public void onSuccess(List<com.ixvitix.ukee.api.model.Province> value) {
                callback.accept(value);
              }
            });
  }
}

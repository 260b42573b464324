/*
 * Loads recommended trainings, the current user's training data and the trainings that user has
 * joined. Each comes from a TrainService or UserService request passed with an ApiSubscriber to
 * WebApiClient. All four fields are assigned only through the constructor's inject call, and each
 * method reads user.getUserId() unguarded. Results reach the caller's ValueCallback only from
 * onNext.
 */
package com.ixvitix.ukee.home.di2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.api.service.UserService;
import com.ixvitix.ukee.home.di.HomeTrainComponentImpl;
import com.ixvitix.ukee.home.repository.TrainingRepository;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class TrainingRepositoryImpl implements TrainingRepository {
  TrainService trainService;

  UserDO user;

  UserService userService;

  WebApiClient apiClient;

  public TrainingRepositoryImpl() {
    HomeTrainComponentImpl.builder()
        .setAppModule(AppLike.getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  public void getTrainsRecommend(
      int page, int size, @NonNull final ValueCallback<List<TrainingVO>> valueCallback) {
    // page and size pass through unchecked after the user id, so the service decides what the
    // paging values mean.
    apiClient.subscribe(
        trainService.getTrainsRecommend(user.getUserId(), page, size),
        new ApiSubscriber<List<TrainingVO>>() {
          @Override
          public void onNext(List<TrainingVO> trainingVOS) {
            valueCallback.accept(trainingVOS);
          }
        });
  }

  @Override
  public void getTrainData(@NonNull final ValueCallback<TrainingRecordVO> valueCallback) {
    // Unlike getTrainsRecommend, this goes through UserService and is keyed only by the user id.
    apiClient.subscribe(
        userService.trainData(user.getUserId()),
        new ApiSubscriber<TrainingRecordVO>() {
          @Override
          public void onNext(TrainingRecordVO trainingRecordVO) {
            valueCallback.accept(trainingRecordVO);
          }
        });
  }

  @Override
  public void getTrainsJoined(@NonNull final ValueCallback<List<TrainingVO>> valueCallback) {
    // Also keyed only by the user id, with no paging.
    apiClient.subscribe(
        userService.trainsJoined(user.getUserId()),
        new ApiSubscriber<List<TrainingVO>>() {
          @Override
          public void onNext(List<TrainingVO> trainingVOS) {
            valueCallback.accept(trainingVOS);
          }
        });
  }
}

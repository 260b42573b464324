/*
 * Serves the training-ranking interface by turning each call into a train-service request for the
 * current user and subscribing it through the client. It covers two ranking families: real-time
 * energy rankings and weekly rankings scoped by a store id. Each family has list, self, and like
 * or cancel-like calls. The constructor must finish injection first, since every method reads the
 * current user's id from the injected user. Only successful results reach the callback, and they
 * arrive unchanged.
 */
package com.ixvitix.ukee.friend.api.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointSelfVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.TrainService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ixvitix.ukee.friend.api.TrainingRankApi;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

public final class RankPresenter implements TrainingRankApi {
  WebApiClient api;
  UserDO currentUser;
  TrainService trainService;

  public RankPresenter() {
    // Fills the fields above through the app's dependency component
    AppComponentImpl.newBuilder().appComponent(
        AppLike.getAppComponent()
    ).apiModule(
        new ApiModule()
    ).build().visit(
        this
    );
  }

  /**
   * Sends the user's id first, then type, start and size in the same order as the parameters.
   */
  @Override public void loadEnergyRanking(
      int type,
      int start,
      int size,
      @NonNull final ValueCallback<List<TrainingRankEnergyPointVO>> callback
  ) {
    api.subscribe(
        trainService.getRealTimeFriendRank(currentUser.getUserId(), type, start, size),
        new ApiSubscriber<List<TrainingRankEnergyPointVO>>() {
          @Override public void onSuccess(List<TrainingRankEnergyPointVO> value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * The service takes store id before type, unlike this method's parameter order. For type 1 and
   * store 7, the request is built as (userId, 7, 1, start, size).
   */
  @Override public void loadWeekRankingList(
      int type,
      long storeId,
      int start,
      int size,
      @NonNull final ValueCallback<List<TrainingRankDataWeekVO>> callback
  ) {
    api.subscribe(
        trainService.getWeekFriendRank(currentUser.getUserId(), storeId, type, start, size),
        new ApiSubscriber<List<TrainingRankDataWeekVO>>() {
          @Override public void onSuccess(List<TrainingRankDataWeekVO> value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Maps to the weekly like request, with arguments ordered user id, store id, target id, and type
   * last.
   */
  @Override public void updateRankingGoal(
      int type,
      long storeId,
      long targetId,
      @NonNull final ValueCallback<String> callback
  ) {
    api.subscribe(
        trainService.likeWeekRank(currentUser.getUserId(), storeId, targetId, type),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Here type goes before store id, the reverse of the weekly list request.
   */
  @Override public void loadWeekRanking(
      int type,
      long storeId,
      @NonNull final ValueCallback<TrainingRankDataWeekVO> callback
  ) {
    api.subscribe(
        trainService.getWeekFriendRankSelf(currentUser.getUserId(), type, storeId),
        new ApiSubscriber<TrainingRankDataWeekVO>() {
          @Override public void onSuccess(TrainingRankDataWeekVO value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Fetches the current user's own real-time entry, keyed only by type.
   */
  @Override public void loadSelfEnergyRanking(
      int type,
      @NonNull final ValueCallback<TrainingRankEnergyPointSelfVO> callback
  ) {
    api.subscribe(
        trainService.getRealTimeFriendRankSelf(currentUser.getUserId(), type),
        new ApiSubscriber<TrainingRankEnergyPointSelfVO>() {
          @Override public void onSuccess(TrainingRankEnergyPointSelfVO value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Implements follow by liking the target on the real-time ranking. No type or store id is sent.
   */
  @Override public void followUser(long userId, @NonNull final ValueCallback<String> callback) {
    api.subscribe(
        trainService.likeRealTimeRank(currentUser.getUserId(), userId),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Undoes updateRankingGoal with the same argument order: user id, store id, target id, type.
   */
  @Override public void cancelRankingGoal(
      int type,
      long storeId,
      long targetId,
      @NonNull final ValueCallback<String> callback
  ) {
    api.subscribe(
        trainService.cancelLikeWeekRank(currentUser.getUserId(), storeId, targetId, type),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }

  /**
   * Undoes followUser by cancelling the real-time like for the given user id.
   */
  @Override public void unfollowUser(long userId, @NonNull final ValueCallback<String> callback) {
    api.subscribe(
        trainService.cancelLikeRealTimeRank(currentUser.getUserId(), userId),
        new ApiSubscriber<String>() {
          @Override public void onSuccess(String value) {
            callback.accept(value);
          }
        }
    );
  }
}

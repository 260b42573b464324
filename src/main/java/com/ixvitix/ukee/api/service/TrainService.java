/*
 * Declares the Retrofit HTTP endpoints for training plans: plan lists, recommendations, motions, a
 * plan's moments, joining and leaving, types and sub-types, search, and friend rankings with
 * likes. Each call returns an Observable of a UApiResult wrapper, and list calls page with offset
 * and size. Each ranking list has a matching "self" call that fetches the caller's own row for the
 * same userId and type. Weekly rankings are also keyed by rankId. Each like has an unlike that
 * sends the same values as query parameters, because Retrofit does not allow a form body on
 * DELETE.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.api.model.TrainingRankDataWeekVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointSelfVO;
import com.ixvitix.ukee.api.model.TrainingRankEnergyPointVO;
import com.ixvitix.ukee.api.model.TrainingSubTypeVO;
import com.ixvitix.ukee.api.model.TrainingTypeDO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 训练计划接口
 */
public interface TrainService {

	/**
	 * 获取所有训练计划
	 * 
	 * @param offset
	 * @param size
	 * @return
	 */
	@GET("training")
	Observable<UApiResult<List<TrainingVO>>> getTrains(@Query("offset") int offset, @Query("size") int size, @Query("type") long type);

	/**
	 * 获取推荐训练计划
	 *
	 * @param userId
	 * @param offset
	 * @param size
	 * @return
	 */
	@GET("training/recommendation")
	Observable<UApiResult<List<TrainingVO>>> getTrainsRecommend(@Query("userId") long userId, @Query("offset") int offset, @Query("size") int size);

	/**
	 * 获取训练动作
	 * @param sectionId
	 * @return
	 */
	@GET("training/{trainId}/motions")
	Observable<UApiResult<List<MotionDO>>> getMotions(@Path("trainId") long sectionId);

	/**
	 * 获取训练计划的动态
	 * @param trainId
	 * @param userId
	 * @param offset
	 * @param size
	 * @return
	 */
	@GET("/training/{trainId}/moments")
	Observable<UApiResult<List<MomentVO>>> getTrainMoments(@Path("trainId") long trainId, @Query("userId") long userId,
			@Query("offset") int offset, @Query("size") int size);

	/**
	 * 查看参与情况
	 *
	 * @param userId
	 * @param type
	 * @param offset
	 * @param size
	 * @return
	 */
	@GET("training/rank")
	Observable<UApiResult<List<TrainingRankEnergyPointVO>>> getRealTimeFriendRank(@Query("userId") long userId,
	                                                                               @Query("type") int type,
																				   @Query("offset") int offset,
	                                                                               @Query("size") int size);

	/**
	 * Returns one entry rather than a page: the caller's own real-time rank. Pass the same userId
	 * and type used for getRealTimeFriendRank so the row matches that list.
	 */
	@GET("training/rank/self")
	Observable<UApiResult<TrainingRankEnergyPointSelfVO>> getRealTimeFriendRankSelf(@Query("userId") long userId,
																						 @Query("type") int type);

	/**
	 * 查看参与情况——周统计
	 * @param userId
	 * @param type
	 * @param offset
	 * @param size
	 * @return
	 */
	@GET("training/rank/week")
	Observable<UApiResult<List<TrainingRankDataWeekVO>>> getWeekFriendRank(@Query("userId") long userId,
																			 @Query("rankId") long rankId,
																			 @Query("type") int type,
	                                                                         @Query("offset") int offset,
																		     @Query("size") int size);


	/**
	 * Query keys are appended in parameter order, so type comes before rankId. For example,
	 * userId=7, type=1, rankId=3 gives training/rank/week/self?userId=7&type=1&rankId=3. The
	 * server reads the values by name, so the order does not matter.
	 */
	@GET("training/rank/week/self")
	Observable<UApiResult<TrainingRankDataWeekVO>> getWeekFriendRankSelf(@Query("userId") long userId,
	                                                                                       @Query("type") int type,
	                                                                                       @Query("rankId") long rankId);

	/**
	 * 参加训练
	 * 
	 * @param trainId
	 * @param userId
	 * @return
	 */
	@FormUrlEncoded
	@POST("training/{trainId}/plan")
	Observable<UApiResult<String>> joinTrain(@Path("trainId") long trainId, @Field("userId") long userId);

	/**
	 * 退出训练
	 *
	 * @param trainId
	 * @param userId
	 * @return
	 */
	@DELETE("training/{trainId}/plan")
	Observable<UApiResult<String>> exitTrain(@Path("trainId") long trainId, @Query("userId") long userId);

	/**
	 * 获取所有训练类型
	 * 
	 * @return
	 */
	@GET("training/types")
	Observable<UApiResult<List<TrainingTypeDO>>> getTrainTypes();

	/**
	 * 获取训练子类型
	 * 
	 * @param typeId
	 * @return
	 */
	@GET("training/types/{typeId}/sub_types")
	Observable<UApiResult<List<TrainingSubTypeVO>>> getTrainSubType(@Path("typeId") long typeId);

	/**
	 * 获取训练计划
	 * 
	 * @param trainId
	 * @param userId
	 * @return
	 */
	@GET("training/{trainId}")
	Observable<UApiResult<TrainingVO>> getTrain(@Path("trainId") long trainId, @Query("userId") long userId);

	/**
	 * 搜索训练计划
	 * 
	 * @param userId
	 * @param input
	 * @return
	 */
	@GET("training/search")
	@Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
	Observable<UApiResult<List<TrainingVO>>> searchTrains(@Query("userId") long userId, @Query("input") String input);

	@FormUrlEncoded
	@POST("training/rank/like")
	Observable<UApiResult<String>> likeRealTimeRank(@Field("userId") long userId,
	                                                @Field("toUserId") long toUserId);

	@DELETE("training/rank/like")
	Observable<UApiResult<String>> cancelLikeRealTimeRank(@Query("userId") long userId,
																					@Query("toUserId") long toUserId);

	/**
	 * Week likes are also keyed by rankId and type, so they target one weekly ranking. Here type
	 * is a long, while the week ranking queries take an int.
	 */
	@FormUrlEncoded
	@POST("training/rank/week/records/like")
	Observable<UApiResult<String>> likeWeekRank(@Field("userId") long userId,
											@Field("rankId") long rankId,
	                                        @Field("toUserId") long toUserId,
	                                        @Field("type") long type);

	/**
	 * Counterpart of likeWeekRank. The same four values must match for the like to be removed, and
	 * they go as query parameters because DELETE carries no form body here.
	 */
	@DELETE("training/rank/week/records/like")
	Observable<UApiResult<String>> cancelLikeWeekRank(@Query("userId") long userId,
	                                            @Query("rankId") long rankId,
											@Query("toUserId") long toUserId,
	                                            @Query("type") long type);
}

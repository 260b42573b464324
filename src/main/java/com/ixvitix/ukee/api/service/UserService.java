/*
 * Declares the Retrofit HTTP endpoints for user accounts: sign-up and login, profile and password
 * changes, training records, blacklist, follows, unread messages, identity applications, per-user
 * configs and privacy. Each call returns an Observable of a UApiResult wrapper. The user is
 * addressed either as a {userId} path segment or as a userId query or form value, depending on the
 * endpoint. Paths under "py/api/" share the same base URL but sit under a separate route prefix.
 * Some form calls also set an explicit Content-Type header with a UTF-8 charset.
 */
package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.BlackDO;
import com.ixvitix.ukee.api.model.BlackVO;
import com.ixvitix.ukee.api.model.IdentityApplyDO;
import com.ixvitix.ukee.api.model.IdentityApplyVO;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.TrainingRecordDailyVO;
import com.ixvitix.ukee.api.model.TrainingRecordMonthVO;
import com.ixvitix.ukee.api.model.TrainingRecordVO;
import com.ixvitix.ukee.api.model.TrainingRecordWeekVO;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.api.model.UApiResult;
import com.ixvitix.ukee.api.model.UserConfig;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.model.UserVO;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.model.UserUnreadMessage;
import com.ixvitix.ukee.model.UserUnreadNum;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 用户服务接口。
 */
public interface UserService {

    /**
     * 创建用户。
     *
     * @param phoneNumber
     * @param password
     * @return
     */
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("users")
    @FormUrlEncoded
    Observable<UApiResult<UserDO>> createUser(@Field("phoneNumber") String phoneNumber, @Field("password") String password,
                                              @Field("gender") boolean gender, @Field("nickname") String nickname,
                                              @Field("headPortrait") String headPortrait);

    /**
     * 用户登录。
     *
     * @param phoneNumber
     * @param password
     * @return
     */
    @POST("login")
    @FormUrlEncoded
    Observable<UApiResult<UserDO>> login(@Field("phoneNumber") String phoneNumber, @Field("password") String password);

    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("login/third")
    @FormUrlEncoded
    Observable<UApiResult<UserDO>> thirdLogin(@Field("wechat") String wechat, @Field("qq") String qq, @Field("weibo") String weibo,
                                              @Field("nickname") String nickname, @Field("gender") boolean gender,
                                              @Field("headPortrait") String headPortrait);

    /**
     * The same GET path is also declared by trainData and getTrainRecordAll. This variant sends no
     * query parameters.
     */
    @GET("users/{userId}/training/record")
    Observable<UApiResult<TrainingRecordVO>> getTrainRecord(@Path("userId") long userId);

    /**
     * The Java parameter is named days, but it is sent under the key "weeks". lastDate is passed
     * through as given, and no date formatting happens here.
     */
    @GET("users/{userId}/training/record/weeks")
    Observable<UApiResult<List<TrainingRecordWeekVO>>> getTrainRecordWeeks(@Path("userId") long userId,
                                                                           @Query("lastDate") String lastDate,
                                                                           @Query("weeks") int days);

    /**
     * Same pattern as the weekly call: the int goes under the key "months", and lastDate is sent
     * unchanged.
     */
    @GET("users/{userId}/training/record/months")
    Observable<UApiResult<List<TrainingRecordMonthVO>>> getTrainRecordMonth(@Path("userId") long userId,
                                                                             @Query("lastDate") String lastDate,
                                                                            @Query("months") int days);

    /**
     * Fetches per-day records ending at lastDate. The count goes under the key "days".
     */
    @GET("users/{userId}/training/record/days")
    Observable<UApiResult<List<TrainingRecordDailyVO>>> getTrainRecordDays(@Path("userId") long userId,
                                                                           @Query("lastDate") String lastDate,
                                                                           @Query("days") int days);

    /**
     * Identical request to getTrainRecord: same path, no query.
     */
    @GET("users/{userId}/training/record")
    Observable<UApiResult<TrainingRecordVO>> trainData(@Path("userId") long userId);

    /**
     * Same path as getTrainRecord, with offset and size added as query parameters.
     */
    @GET("users/{userId}/training/record")
    Observable<UApiResult<TrainingRecordVO>> getTrainRecordAll(@Path("userId") long userId, @Query("offset") int offset, @Query("size") int size);

    /**
     * Same path as getTrainRecordDays, but the date is sent under the key "lastDay" and offset and
     * size are added. For example, days=7, offset=0, size=20 gives
     * ?lastDay=...&offset=0&size=20&days=7.
     */
    @GET("users/{userId}/training/record/days")
    Observable<UApiResult<List<TrainingRecordDailyVO>>> getTrainDataDaily(@Path("userId") long userId,
                                                                           @Query("lastDay") String lastDate,
                                                                           @Query("offset") int offset,
                                                                           @Query("size") int size,
                                                                           @Query("days") int days);

    /**
     * 注销。
     *
     * @param userId
     * @return
     */
    @DELETE("login")
    Observable<UApiResult<String>> logout(@Query("userId") long userId);

    /**
     * 更新用户信息。
     *
     * @param userId
     * @param name
     * @param headPortrait
     * @param birthday
     * @param address
     * @param description
     * @return
     */
    @PUT("users/{userId}")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    Observable<UApiResult<String>> updateUser(@Path("userId") long userId, @Field("nickname") String name,
                                              @Field("headPortrait") String headPortrait,
                                              @Field("birthday") String birthday, @Field("city") String address,
                                              @Field("slogan") String description);

    /**
     * orders is sent as one opaque form string. Its format is decided entirely by the caller.
     */
    @PUT("users/{userId}/training/order")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    Observable<UApiResult<String>> updateUserTrainOrder(@Path("userId") long userId, @Field("orders") String orders);

    /**
     * 获取黑名单列表。
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/blacks")
    Observable<UApiResult<List<BlackVO>>> getBlacks(@Path("userId") long userId);

    /**
     * 加入到黑名单。
     *
     * @param toUserId
     * @param userId
     * @return
     */
    @POST("users/{userId}/blacks")
    @FormUrlEncoded
    Observable<UApiResult<BlackDO>> addBlack(@Path("userId") long userId, @Field("toUserId") long toUserId);


    /**
     * 将对方从黑名单删除。
     *
     * @param toUserId
     * @param userId
     * @return
     */
    @DELETE("users/{userId}/blacks/{toUserId}")
    Observable<UApiResult<String>> deleteBlack(@Path("userId") long userId, @Path("toUserId") long toUserId);

    /**
     * 获取用户信息。
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}")
    Observable<UApiResult<UserVO>> user(@Path("userId") long userId, @Query("requestUserId") long requestUserId);

    /**
     * 批量获取用户信息
     *
     * @param userIds
     * @return
     */
    @GET("py/api/users")
    Observable<UApiResult<List<ChatUserDo>>> getGroupUsers(@Query("userIds") List<String> userIds);

    /**
     * 重置密码。
     *
     * @param phoneNumber
     * @param password
     * @return
     */
    @PUT("users/password/forget")
    Observable<UApiResult<String>> resetPassword(@Query("phoneNumber") String phoneNumber, @Query("password") String password);

    /**
     * 修改密码
     *
     * @param userId
     * @param oldPassword
     * @param password
     * @return
     */
    @PUT("users/{userId}/password")
    Observable<UApiResult<String>> modifyPassword(@Path("userId") long userId, @Query("oldPassword") String oldPassword, @Query("password") String password);

    /**
     * 粉丝关注。
     *
     * @param userId
     * @param offset
     * @param size
     * @return
     */
    @GET("users/{userId}/followers")
    Observable<UApiResult<List<UserVO>>> followers(@Path("userId") long userId, @Query("offset") int offset,
                                                   @Query("size") int size);

    /**
     * 搜索用户。
     *
     * @param userId
     * @param input
     * @return
     */
    @GET("users/search")
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    Observable<UApiResult<List<UserVO>>> searchUsers(@Query("userId") long userId, @Query("input") String input);

    /**
     * Submits an identity application as form fields. identity is an int code, and photos is one
     * string built by the caller.
     */
    @FormUrlEncoded
    @POST("users/identity_applys")
    Observable<UApiResult<IdentityApplyDO>> applyIdentity(@Field("userId") long userId, @Field("identity") int identity, @Field("photos") String photos);

    /**
     * Lists the applications for one user. Unlike applyIdentity, userId goes as a query parameter.
     */
    @GET("users/identity_applys")
    Observable<UApiResult<List<IdentityApplyVO>>> getIdentityApply(@Query("userId") long userId);

    /**
     * 获取附近用户
     *
     * @return
     */
    @GET("users")
    Observable<UApiResult<List<UserVO>>> getNearbyUser(@Query("userId") long userId,
                                                       @Query("offset") int offset, @Query("size") int size,
                                                       @Query("nearby") boolean nearby);

    /* 更新经纬度 */
    @PUT("users/{userId}")
    Observable<UApiResult<String>> updateLocation(@Path("userId") long userId, @Query("lastLongitude") double lastLongitude, @Query("lastLatitude") double lastLatitude);

    /**
     * 获取联系人列表
     *
     * @param userId
     * @param offset
     * @param size
     * @return
     */
    @GET("users/{userId}/followers")
    Observable<UApiResult<List<UserVO>>> getContactList(@Path("userId") long userId, @Query("offset") int offset,
                                                        @Query("size") int size, @Query("following") boolean following);

    /**
     * 获取通讯录中的用户
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/address/book")
    Observable<UApiResult<List<UserVO>>> getContactsUsers(@Path("userId") long userId, @Query("phoneNumbers") String phoneNumbers);

    /**
     * 获取未读消息
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/unread")
    Observable<UApiResult<UserUnreadMessage>> getUnreadMessages(@Path("userId") long userId);

    /**
     * 获取未读消息的数量
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/unread/num")
    Observable<UApiResult<UserUnreadNum>> getUnreadNum(@Path("userId") long userId);

    /**
     * 取消未读消息标志
     *
     * @param userId
     * @return
     */
    @DELETE("users/{userId}/unread")
    Observable<UApiResult<String>> setAllRead(@Path("userId") long userId);

    /**
     * The follower is the path segment and the followed user is a form field. The Java name
     * userUserId still binds to {userId}.
     */
    @FormUrlEncoded
    @POST("users/{userId}/following")
    Observable<UApiResult<String>> followUser(@Path("userId") long userUserId, @Field("followUserId") long followUserId);

    /**
     * Reverses followUser. followUserId moves to the query string, because DELETE cannot carry the
     * form body.
     */
    @DELETE("users/{userId}/following")
    Observable<UApiResult<String>> cancelFollowUser(@Path("userId") long userUserId, @Query("followUserId") long followUserId);

    /**
     * Pages through the users that userId follows, using offset and size.
     */
    @GET("users/{userId}/following")
    Observable<UApiResult<List<UserVO>>> following(@Path("userId") long userId, @Query("offset") int offset, @Query("size") int size);

    /**
     * 获取相册
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/album")
    Observable<UApiResult<List<MomentVO>>> getAlbum(@Path("userId") long userId);

    /**
     * 获取用户图文动态
     *
     * @param userId
     * @param offset
     * @param size
     * @return
     */
    @GET("users/{userId}/moments")
    Observable<UApiResult<List<MomentVO>>> getMoments(@Path("userId") long userId, @Query("requestUserId") long requestUserId,
                                                      @Query("excludeClassroom") boolean excludeClassroom, @Query("offset") int offset, @Query("size") int size);

    /**
     * 获取训练列表
     *
     * @param userId
     * @return
     */
    @GET("users/{userId}/training")
    Observable<UApiResult<List<TrainingVO>>> trainsJoined(@Path("userId") long userId);

    /**
     * 提交学生端认证信息
     *
     * @param userId
     * @param phoneNumber
     * @param province
     * @param city
     * @param area
     * @param ballAge
     * @param sex
     * @param name
     * @param headPortrait
     * @return
     */
    @FormUrlEncoded
    @POST("py/api/student_identitys")
    Observable<UApiResult<String>> commitStudentAuth(@Field("userId") long userId, @Field("phoneNumber") String phoneNumber,
                                                     @Field("province") int province, @Field("city") int city,
                                                     @Field("area") int area, @Field("ballAge") int ballAge,
                                                     @Field("sex") int sex, @Field("name") String name,
                                                     @Field("headPortrait") String headPortrait);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/users/{user_id}/configs")
    Observable<UApiResult<UserConfig>> saveUserConfig(@Path("user_id") long userId, @Field("key") String key,
                                                      @Field("value") String value);

    /**
     * Returns every config entry for the user as a list. There is no paging.
     */
    @GET("py/api/users/{user_id}/configs")
    Observable<UApiResult<List<UserConfig>>> getUserConfigs(@Path("user_id") long user_id);

    /**
     * A PUT with no body or query values. The request carries only the userId path segment.
     */
    @PUT("users/{userId}/open")
    Observable<UApiResult<String>> doOpenClient(@Path("userId") long userId);

    /**
     * 获取推荐
     * @param userId
     * @param offset
     * @param size
     * @return
     */
    @GET("users/recommendation")
    Observable<UApiResult<List<UserVO>>> recommendation(@Query("userId") long userId, @Query("offset") int offset,
                                                   @Query("size") int size);

    /**
     * Both flags are primitive booleans, so every call sends both values. Toggling one setting
     * still requires passing the current value of the other.
     */
    @PUT("users/{userId}/privacy")
    Observable<UApiResult<String>> setPrivacySettings(@Path("userId") long userId, @Query("findByAddressBook") boolean findByAddressBook,
                                                      @Query("findByNear") boolean findByNear);

    /**
     * The path starts with "/", so Retrofit resolves it from the host root of the base URL instead
     * of appending it to the base path, unlike the other "py/api/" paths. A null clientId is left
     * out of the query.
     */
    @PUT("/py/api/users/{user_id}")
    Observable<UApiResult<String>> updatePushClientId(@Path("user_id") long user_id,@Query("clientId") String clientId);
}

package com.ixvitix.ukee.api.service;

import com.ixvitix.ukee.api.model.ClassroomApplyDO;
import com.ixvitix.ukee.api.model.ClassroomCheck;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomTrainingDO;
import com.ixvitix.ukee.api.model.ClassroomTrainingVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.api.model.Province;
import com.ixvitix.ukee.api.model.StudentEvaluateVO;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UApiResult;

import io.reactivex.c_2;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClassroomService {
    /**
     * Results are paged by offset and size. This shares its path with searchClassrooms, which adds
     * the location, level and status filters.
     */
    @GET("py/api/classrooms")
    c_2<UApiResult<List<ClassroomVO>>> getClassrooms(@Query("userId") long userId, @Query("hasEnter") boolean hasEnter,
                                                     @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/citys")
    c_2<UApiResult<List<Province>>> getSupportCities(@Query("open") boolean open);

    /**
     * Every filter is a primitive, so all ten parameters are always sent. No filter can be left
     * out of the query.
     */
    @GET("py/api/classrooms")
    c_2<UApiResult<List<ClassroomVO>>> searchClassrooms(@Query("userId") long userId, @Query("hasEnter") boolean hasEnter,
                                                        @Query("province") int province, @Query("city") int city,
                                                        @Query("area") int area, @Query("minLevel") int minLevel, @Query("maxLevel") int maxLevel,
                                                        @Query("status") int status, @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/classrooms/{classroom_id}")
    c_2<UApiResult<ClassroomVO>> getClassroom(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    @GET("py/api/classrooms/{classroom_id}/current_training")
    c_2<UApiResult<ClassroomTrainingVO>> getCurrentClassroomTraining(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    @GET("py/api/trainings/{training_id}")
    c_2<UApiResult<ClassroomTrainingDO>> getClassroomTraining(@Path("training_id") long trainingId);

    @GET("py/api/members/{member_id}")
    c_2<UApiResult<ClassroomMemberVO>> getClassroomMember(@Path("member_id") long memberId);

    @GET("py/api/trainings/{training_id}/motions")
    c_2<UApiResult<List<ClassroomMotionDO>>> getClassroomTrainMotions(@Path("training_id") long trainingId);

    @GET("py/api/classrooms/{classroom_id}/schoolrooms/{schoolroom_id}")
    c_2<UApiResult<ClassroomSchoolroom>> getClassroomCourseDetail(@Path("classroom_id") long classroomId,
                                                                  @Path("schoolroom_id") long schoolroomId);

    @GET("py/api/classrooms/{classroom_id}/schoolrooms")
    c_2<UApiResult<List<ClassroomSchoolroom>>> getClassroomCourses(@Path("classroom_id") long classroomId);

    @GET("py/api/motions/{motion_id}")
    c_2<UApiResult<ClassroomMotionDO>> getClassroomTrainMotion(@Path("motion_id") long motion_id);

    /**
     * cost is a double and goes out in its toString form, so 10 becomes "10.0" and 9.9 stays
     * "9.9".
     */
    @FormUrlEncoded
    @POST("py/api/classrooms/{classroom_id}/applys")
    c_2<UApiResult<ClassroomApplyDO>> applyClassroom(@Path("classroom_id") long classroomId, @Field("userId") long userId,
                                                     @Field("cost") double cost);

    /**
     * This posts to py/api/historys and has no needBadge field, unlike createTrainHistory in
     * DynamicService. Null text fields such as trainingPictures are left out of the form.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/historys")
    c_2<UApiResult<TrainingHistoryVO>> createTrainHistory(@Field("userId") long userId, @Field("trainingId") long trainingId,
                                                          @Field("feelingType") long feelingType, @Field("spendTime") long spendTime,
                                                          @Field("feelingContent") String feelingContent, @Field("trainingPictures") String trainingPictures,
                                                          @Field("energyPoint") int energyPoint, @Field("show") int show);

    /**
     * This overload uses the same path but sends no special parameter. The other form always sends
     * it as "true" or "false".
     */
    @GET("py/api/classrooms/{classroom_id}/members")
    c_2<UApiResult<List<ClassroomMemberVO>>> getClassroomMembers(@Path("classroom_id") long classroomId);

    @GET("py/api/classrooms/{classroom_id}/members")
    c_2<UApiResult<List<ClassroomMemberVO>>> getClassroomMembers(@Path("classroom_id") long classroomId, @Query("special") boolean special);


    @GET("py/api/classrooms/{classroom_id}/notices")
    c_2<UApiResult<List<ClassroomNoticeVO>>> getClassroomNotices(@Path("classroom_id") long classroomId, @Query("userId") long userId,
                                                                 @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/classrooms/{classroom_id}/notices/unread")
    c_2<UApiResult<Integer>> getClassroomNoticeUnreadNum(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    /**
     * A DELETE on the unread resource clears one notice. The ids travel in the query because the
     * request has no body.
     */
    @DELETE("py/api/classrooms/{classroom_id}/notices/unread")
    c_2<UApiResult<String>> readClassroomNotice(@Path("classroom_id") long classroomId, @Query("noticeId") long noticeId, @Query("userId") long userId);

    @GET("py/api/classrooms/{classroom_id}/checks")
    c_2<UApiResult<List<ClassroomCheck>>> getClassroomChecks(@Path("classroom_id") long classroomId, @Query("memberId") long memberId);

    /**
     * The explicit UTF-8 charset covers the free-text city and desc fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/opens")
    c_2<UApiResult<String>> applyNewClassroom(@Field("userId") long userId, @Field("phoneNumber") String phoneNumber,
                                              @Field("city") String city, @Field("level") int level, @Field("desc") String desc);

    @GET("py/api/motions")
    c_2<UApiResult<List<ClassroomMotionDO>>> getAllClassroomMotions();

    @GET("py/api/classrooms/{classroom_id}/evaluations")
    c_2<UApiResult<List<StudentEvaluateVO>>> getStudentEvaluateRecords(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path segment of
     * the base URL, unlike joinMonitorCampaign.
     */
    @GET("/py/api/classrooms/{classroom_id}/candidates")
    c_2<UApiResult<List<MonitorCandidateVO>>> getMonitorCandidates(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    @FormUrlEncoded
    @POST("py/api/classrooms/{classroom_id}/candidates")
    c_2<UApiResult<String>> joinMonitorCampaign(@Path("classroom_id") long classroomId, @Field("userId") long userId, @Field("manifesto") String manifesto);

    @FormUrlEncoded
    @POST("py/api/candidates/{candidate_id}/votes")
    c_2<UApiResult<String>> voteMonitorCandidate(@Path("candidate_id") long candidateId, @Field("userId") long userId);

    /**
     * The three ratings go as plain integers. message is free text, hence the UTF-8 content type.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/members/{member_id}/coach_evaluations")
    c_2<UApiResult<String>> commitEvaluateCoach(@Path("member_id") long memberId, @Field("lvl1") int lvl1, @Field("lvl2") int lvl2, @Field("lvl3") int lvl3,
                                                @Field("message") String message);
}

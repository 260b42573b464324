/*
 * Maps classroom endpoints under py/api onto Retrofit methods. They list and search classrooms,
 * read trainings, motions, schoolrooms, members, notices and checks, and post applications,
 * training histories, monitor campaigns, votes and coach evaluations. Each method returns an
 * RxJava Observable of UApiResult, so the Retrofit instance must have an RxJava 2 call adapter.
 * Classroom calls nest under a classroom_id path, while trainings, motions, members and candidates
 * are addressed by their own id under separate paths.
 */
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

public interface ClassroomService {
    /**
     * Pages by offset and size; all four parameters are primitives and always present, for example
     * userId=3&hasEnter=true&offset=20&size=10.
     */
    @GET("py/api/classrooms")
    Observable<UApiResult<List<ClassroomVO>>> getClassrooms(@Query("userId") long userId, @Query("hasEnter") boolean hasEnter,
                                                     @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/citys")
    Observable<UApiResult<List<Province>>> getSupportCities(@Query("open") boolean open);

    /**
     * Hits the same path as getClassrooms with seven more filters; none can be left out, so
     * callers pass a value for every filter and the server alone decides what each value means.
     */
    @GET("py/api/classrooms")
    Observable<UApiResult<List<ClassroomVO>>> searchClassrooms(@Query("userId") long userId, @Query("hasEnter") boolean hasEnter,
                                                        @Query("province") int province, @Query("city") int city,
                                                        @Query("area") int area, @Query("minLevel") int minLevel, @Query("maxLevel") int maxLevel,
                                                        @Query("status") int status, @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/classrooms/{classroom_id}")
    Observable<UApiResult<ClassroomVO>> getClassroom(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    @GET("py/api/classrooms/{classroom_id}/current_training")
    Observable<UApiResult<ClassroomTrainingVO>> getCurrentClassroomTraining(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    @GET("py/api/trainings/{training_id}")
    Observable<UApiResult<ClassroomTrainingDO>> getClassroomTraining(@Path("training_id") long trainingId);

    @GET("py/api/members/{member_id}")
    Observable<UApiResult<ClassroomMemberVO>> getClassroomMember(@Path("member_id") long memberId);

    /**
     * Lists motions for one training id; a single motion comes from getClassroomTrainMotion and
     * every motion from getAllClassroomMotions.
     */
    @GET("py/api/trainings/{training_id}/motions")
    Observable<UApiResult<List<ClassroomMotionDO>>> getClassroomTrainMotions(@Path("training_id") long trainingId);

    @GET("py/api/classrooms/{classroom_id}/schoolrooms/{schoolroom_id}")
    Observable<UApiResult<ClassroomSchoolroom>> getClassroomCourseDetail(@Path("classroom_id") long classroomId,
                                                                  @Path("schoolroom_id") long schoolroomId);

    @GET("py/api/classrooms/{classroom_id}/schoolrooms")
    Observable<UApiResult<List<ClassroomSchoolroom>>> getClassroomCourses(@Path("classroom_id") long classroomId);

    @GET("py/api/motions/{motion_id}")
    Observable<UApiResult<ClassroomMotionDO>> getClassroomTrainMotion(@Path("motion_id") long motion_id);

    /**
     * cost is a double, so Retrofit form-encodes it with Java's double-to-string conversion: 10
     * becomes cost=10.0 and 9.9 becomes cost=9.9.
     */
    @FormUrlEncoded
    @POST("py/api/classrooms/{classroom_id}/applys")
    Observable<UApiResult<ClassroomApplyDO>> applyClassroom(@Path("classroom_id") long classroomId, @Field("userId") long userId,
                                                     @Field("cost") double cost);

    /**
     * Posts to py/api/historys, unlike DynamicService.createTrainHistory, which posts to
     * training/history and also sends needBadge; Retrofit drops either String field when it is
     * null.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/historys")
    Observable<UApiResult<TrainingHistoryVO>> createTrainHistory(@Field("userId") long userId, @Field("trainingId") long trainingId,
                                                          @Field("feelingType") long feelingType, @Field("spendTime") long spendTime,
                                                          @Field("feelingContent") String feelingContent, @Field("trainingPictures") String trainingPictures,
                                                          @Field("energyPoint") int energyPoint, @Field("show") int show);

    /**
     * Two overloads share this members path; this one sends no query, while the next adds
     * special=true or special=false.
     */
    @GET("py/api/classrooms/{classroom_id}/members")
    Observable<UApiResult<List<ClassroomMemberVO>>> getClassroomMembers(@Path("classroom_id") long classroomId);

    @GET("py/api/classrooms/{classroom_id}/members")
    Observable<UApiResult<List<ClassroomMemberVO>>> getClassroomMembers(@Path("classroom_id") long classroomId, @Query("special") boolean special);


    @GET("py/api/classrooms/{classroom_id}/notices")
    Observable<UApiResult<List<ClassroomNoticeVO>>> getClassroomNotices(@Path("classroom_id") long classroomId, @Query("userId") long userId,
                                                                 @Query("offset") int offset, @Query("size") int size);

    @GET("py/api/classrooms/{classroom_id}/notices/unread")
    Observable<UApiResult<Integer>> getClassroomNoticeUnreadNum(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    /**
     * Marks a notice read with a DELETE, so the notice and user ids go in the query string, since
     * Retrofit allows no form body on DELETE.
     */
    @DELETE("py/api/classrooms/{classroom_id}/notices/unread")
    Observable<UApiResult<String>> readClassroomNotice(@Path("classroom_id") long classroomId, @Query("noticeId") long noticeId, @Query("userId") long userId);

    @GET("py/api/classrooms/{classroom_id}/checks")
    Observable<UApiResult<List<ClassroomCheck>>> getClassroomChecks(@Path("classroom_id") long classroomId, @Query("memberId") long memberId);

    /**
     * Carries free-text fields; the explicit header replaces the form body's content type with one
     * naming utf-8.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/opens")
    Observable<UApiResult<String>> applyNewClassroom(@Field("userId") long userId, @Field("phoneNumber") String phoneNumber,
                                              @Field("city") String city, @Field("level") int level, @Field("desc") String desc);

    @GET("py/api/motions")
    Observable<UApiResult<List<ClassroomMotionDO>>> getAllClassroomMotions();

    @GET("py/api/classrooms/{classroom_id}/evaluations")
    Observable<UApiResult<List<StudentEvaluateVO>>> getStudentEvaluateRecords(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    /**
     * With a leading slash, Retrofit resolves this path from the host root, so any path part of
     * the base URL is not prepended, unlike every other method here.
     */
    @GET("/py/api/classrooms/{classroom_id}/candidates")
    Observable<UApiResult<List<MonitorCandidateVO>>> getMonitorCandidates(@Path("classroom_id") long classroomId, @Query("userId") long userId);

    /**
     * Posts the manifesto text and user id to the same candidates path that getMonitorCandidates
     * reads with GET.
     */
    @FormUrlEncoded
    @POST("py/api/classrooms/{classroom_id}/candidates")
    Observable<UApiResult<String>> joinMonitorCampaign(@Path("classroom_id") long classroomId, @Field("userId") long userId, @Field("manifesto") String manifesto);

    /**
     * A vote is addressed by candidate id, not classroom id, and carries only the voter's user id.
     */
    @FormUrlEncoded
    @POST("py/api/candidates/{candidate_id}/votes")
    Observable<UApiResult<String>> voteMonitorCandidate(@Path("candidate_id") long candidateId, @Field("userId") long userId);

    /**
     * Sends three int ratings and a message for a member id; nothing here limits the ratings'
     * range.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=utf-8")
    @POST("py/api/members/{member_id}/coach_evaluations")
    Observable<UApiResult<String>> commitEvaluateCoach(@Path("member_id") long memberId, @Field("lvl1") int lvl1, @Field("lvl2") int lvl2, @Field("lvl3") int lvl3,
                                                @Field("message") String message);
}

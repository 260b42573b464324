/*
 * Reads the data used by evaluation screens: a student's evaluate records, one classroom member
 * and one classroom. Each one is a classroomService call submitted through requester. The
 * constructor passes the new instance to a newly built component, which sets requester,
 * classroomService and currentUser before any method runs. listEvaluates takes the user id from
 * its caller, while listSelfEvaluates and getEvaluateClassroom read it from currentUser at call
 * time. Each callback is invoked only from onSuccess, so a failed request does not reach it.
 */
package com.ixvitix.ukee.classroom.remote;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.StudentEvaluateVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.ClassroomService;
import com.ixvitix.ukee.classroom.api.ClassroomEvaluateApi;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.AppComponentImpl;
import com.ralbevex.webapi.subscriber.WebApiClient;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import java.util.List;

/** 学员评价记录的接口实现类，也可获取课堂成员和课堂信息。 */
public final class ClassroomDetailRepository implements ClassroomEvaluateApi {
    /**
     * Package-private so ClassroomDetailRepositoryMembersInjector can assign these three fields
     * directly.
     */
    WebApiClient requester;
    ClassroomService classroomService;
    /**
     * Holds the UserDO received at injection; getUserId() is read on each call, so self requests
     * use whatever id that object reports at that moment.
     */
    UserDO currentUser;

    public ClassroomDetailRepository() {
        AppComponentImpl.newBuilder()
                .appComponent(AppLike.getAppComponent())
                .apiModule(new ApiModule())
                .build().visit(this);
    }


    /**
     * Takes classroomId then userId, the same order getStudentEvaluateRecords receives them.
     */
    @Override
    public void listEvaluates(long classroomId, long userId, @NonNull final ValueCallback<List<StudentEvaluateVO>> callback) {
        requester.subscribe(classroomService.getStudentEvaluateRecords(classroomId, userId), new ApiSubscriber<List<StudentEvaluateVO>>(){
            @Override
            public void onSuccess(List<StudentEvaluateVO> response) {
                callback.accept(response);
            }
        });
    }

    /**
     * Sends the same request as listEvaluates, with the user id taken from currentUser. For
     * classroom 12 and a current user whose id is 5, this sends (12, 5), exactly what
     * listEvaluates(12, 5, cb) sends.
     */
    @Override
    public void listSelfEvaluates(long classroomId, @NonNull final ValueCallback<List<StudentEvaluateVO>> callback) {
        requester.subscribe(classroomService.getStudentEvaluateRecords(classroomId, currentUser.getUserId()), new ApiSubscriber<List<StudentEvaluateVO>>(){
            @Override
            public void onSuccess(List<StudentEvaluateVO> response) {
                callback.accept(response);
            }
        });
    }

    /**
     * Looks the member up by memberId alone; no classroom id is sent. The callback fires only on
     * success.
     */
    @Override
    public void getEvaluateMember(long memberId, @NonNull final ValueCallback<ClassroomMemberVO> callback) {
        requester.subscribe(classroomService.getClassroomMember(memberId), new ApiSubscriber<ClassroomMemberVO>(){
            @Override
            public void onSuccess(ClassroomMemberVO response) {
                callback.accept(response);
            }
        });
    }

    /**
     * Sends the classroom id together with the current user's id, the same request
     * ClassroomCheckRepository.getClassroom builds.
     */
    @Override
    public void getEvaluateClassroom(long classroomId, @NonNull final ValueCallback<ClassroomVO> callback) {
        requester.subscribe(classroomService.getClassroom(classroomId, currentUser.getUserId()), new ApiSubscriber<ClassroomVO>(){
            @Override
            public void onSuccess(ClassroomVO response) {
                callback.accept(response);
            }
        });
    }
}

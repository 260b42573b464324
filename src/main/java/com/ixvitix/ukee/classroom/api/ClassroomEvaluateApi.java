package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.api.model.StudentEvaluateVO;

import java.util.List;

public interface ClassroomEvaluateApi {
    /**
     * Only this list is for a given user. The self-evaluation list is keyed by classroom alone.
     */
    void listEvaluates(long classroomId, long userId, @NonNull ValueCallback<List<StudentEvaluateVO>> callback);
    void listSelfEvaluates(long classroomId, @NonNull ValueCallback<List<StudentEvaluateVO>> callback);
    void getEvaluateMember(long memberId, @NonNull ValueCallback<ClassroomMemberVO> callback);
    void getEvaluateClassroom(long id,@NonNull ValueCallback<ClassroomVO> callback);
}

/*
 * Declares two lookups, one member by id and one classroom by id, each answered through its own
 * ValueCallback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.api.model.ClassroomVO;

public interface ClassroomMemberQueryApi {
    void getMember(long id, @NonNull ValueCallback<ClassroomMemberVO> callback);
    void getClassroom(long classroomId, @NonNull ValueCallback<ClassroomVO> callback);
}

/*
 * Declares the same two reads as ClassroomSchoolroomApi: a classroom by id, and one schoolroom
 * found by classroom id plus schoolroom id.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomVO;

public interface ClassroomSchoolroomDetailApi {
    void getClassroom(long classroomId, @NonNull ValueCallback<ClassroomVO> callback);
    void getSchoolroom(long classroomId, long schoolroomId, @NonNull ValueCallback<ClassroomSchoolroom> callback);
}

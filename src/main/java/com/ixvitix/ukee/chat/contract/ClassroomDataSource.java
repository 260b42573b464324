/*
 * Declares two asynchronous classroom lookups that return nothing and deliver their result through
 * a ValueCallback: one takes a classroom and schoolroom id pair, the other a classroom id alone.
 */
package com.ixvitix.ukee.chat.contract;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.api.model.ClassroomVO;

public interface ClassroomDataSource {

    void fetchClassroomSchoolroom(long classroomId, long schoolroomId, @NonNull ValueCallback<ClassroomSchoolroom> callback);

    void fetchClassroom(long classroomId, @NonNull ValueCallback<ClassroomVO> callback);
}

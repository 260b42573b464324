/*
 * Declares two reads: one week's check records for a classroom, and the classroom itself. Both
 * deliver their result through a ValueCallback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomCheck;
import com.ixvitix.ukee.api.model.ClassroomVO;

import java.util.List;

public interface ClassroomCheckApi {
    void listChecks(long classroomId,long weekId,@NonNull ValueCallback<List<ClassroomCheck>> callback);
    void getClassroom(long id,@NonNull ValueCallback<ClassroomVO> callback);

}

/*
 * Declares the listing of every schoolroom of one classroom, delivered as a list through a value
 * callback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import java.util.List;

public interface ClassroomSchoolroomListApi {
    void listSchoolrooms(long classroomId, @NonNull ValueCallback<List<ClassroomSchoolroom>> callback);
}

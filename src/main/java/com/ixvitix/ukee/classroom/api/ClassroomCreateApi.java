/*
 * Declares classroom creation from a name, the numeric grade, subject, type, term and grade detail
 * codes, a begin time string and a local logo file path.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.StringCallback;
import com.ixvitix.ukee.api.callback.ValueCallback;

public interface ClassroomCreateApi {
    void createClassroom(String name, int grade, int subject, int type, int term, int gradeDetail, String beginTime, String classroomLogoLocalPath, @NonNull ValueCallback<String> callback, @NonNull StringCallback errorCallback);
}

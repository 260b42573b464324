/*
 * Declares the upload of a recording at a file path, with its classroom id, duration, type and
 * user type.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

public interface ClassroomRecordApi {
    void uploadRecord(long classroomId,int duration,int type,int userType,String path, @NonNull ValueCallback<String> callback);
}

/*
 * Declares submitting a record, where the classroom id and the hour are passed as strings and the
 * record itself as a string.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;

public interface ClassroomSubmitApi {
    void submitRecord(String classroomId,String hour,int type,String recordStr,@NonNull ValueCallback<String> callback);
}

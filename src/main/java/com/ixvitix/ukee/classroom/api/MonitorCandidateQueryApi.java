/*
 * Declares only the candidate listing found in MonitorCandidateApi, with the same signature: a
 * classroom id and a list callback.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.List;

public interface MonitorCandidateQueryApi {
    void listCandidates(long classroomId, @NonNull ValueCallback<List<MonitorCandidateVO>> callback);
}

/*
 * Declares listing a classroom's monitor candidates and nominating one of them by candidate id.
 * Both return their results through value callbacks.
 */
package com.ixvitix.ukee.classroom.api;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.List;

public interface MonitorCandidateApi {
    void listCandidates(long classroomId, @NonNull ValueCallback<List<MonitorCandidateVO>> callback);

    void nominateMonitor(long candidateId,@NonNull ValueCallback<String> callback);
}

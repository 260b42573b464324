/*
 * Main-thread contract that shows a MonitorCandidateVO list or reports an error or a warning
 * message.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.List;

@UiThread
public interface MonitorCandidateView {

    void showCandidates(List<MonitorCandidateVO> candidates);

    void showError(String message);

    void showWarning(String message);
}

/*
 * Main-thread view contract that takes a list of MonitorCandidateVO items and a single chosen
 * candidate to display.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

import java.util.List;

@UiThread
public interface CandidateSelectView {

    void showCandidates(List<MonitorCandidateVO> candidates);

    void showSelected(MonitorCandidateVO candidate);
}

package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

/**
 * Forwards each tap and its view, with the captured candidate, to VoteResultAdapter.access$1600.
 */
final class MonitorCandidateClickListener implements View.OnClickListener {
    private final MonitorCandidateVO candidate;

    private MonitorCandidateClickListener(MonitorCandidateVO candidate) {
        this.candidate = candidate;
    }

    public static View.OnClickListener create(MonitorCandidateVO candidate) {
        return new MonitorCandidateClickListener(candidate);
    }

    @Override
    public void onClick(View view) {
        VoteResultAdapter.access$1600(candidate, view);
    }
}

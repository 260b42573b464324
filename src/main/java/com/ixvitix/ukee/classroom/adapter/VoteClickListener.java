/*
 * Forwards a vote-button tap for one candidate to its adapter's OnVoteListener, reading the
 * listener when the tap happens rather than when the row was bound.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;

final class VoteClickListener implements View.OnClickListener {
    private final MonitorVoteAdapter adapter;
    private final MonitorCandidateVO candidate;

    private VoteClickListener(MonitorVoteAdapter adapter, MonitorCandidateVO candidate) {
        this.adapter = adapter;
        this.candidate = candidate;
    }

    public static View.OnClickListener create(MonitorVoteAdapter adapter, MonitorCandidateVO candidate) {
        return new VoteClickListener(adapter, candidate);
    }

    @Override
    public void onClick(View v) {
        // A tap on a candidate already voted for, or with no listener set, does nothing.
        if (!candidate.isVoted() && adapter.listener != null) {
            adapter.listener.onVote(candidate);
        }
    }
}

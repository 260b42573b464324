/*
 * Builds a router path from the captured candidate's user id with a classmate query flag (user id
 * 42 gives "user/42?classmate=true") and opens it with the tapped view's context.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.util.AppRouter;

/**
 * Opens the captured candidate's profile, as a classmate, on each tap.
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
        AppRouter.open(view.getContext(), "user/" + candidate.getUser().getUserId() + "?classmate=true");
    }
}

/*
 * Opens a candidate's user page when a row is tapped, by passing the route "user/" plus the
 * candidate's user id to AppRouter with the tapped view's context.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MonitorCandidateVO;
import com.ixvitix.ukee.util.AppRouter;

final class ProfileClickListener implements View.OnClickListener {
    private final MonitorCandidateVO candidate;

    private ProfileClickListener(MonitorCandidateVO candidate) {
        this.candidate = candidate;
    }

    public static View.OnClickListener create(MonitorCandidateVO candidate) {
        return new ProfileClickListener(candidate);
    }

    @Override
    public void onClick(View v) {
        AppRouter.open(v.getContext(), "user/" + candidate.getUser().getUserId());
    }
}

/*
 * Applies a classroom response to a MonitorVotePresenterImpl. It stores the vote end time and the
 * ended flag on the presenter even when no view is attached, then fills the view's address,
 * location and role and shows one vote phase.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.concurrent.TimeUnit;

final class ClassroomResponseCallback implements ValueCallback<ClassroomVO> {

    private final MonitorVotePresenterImpl presenter;

    private ClassroomResponseCallback(MonitorVotePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<ClassroomVO> create(MonitorVotePresenterImpl presenter) {
        return new ClassroomResponseCallback(presenter);
    }

    @Override
    public void accept(ClassroomVO response) {
        if (response == null || response.getClassroom() == null) return;
        presenter.voteEndTime = response.getClassroom().getMonitorVoteEndTime();
        if (TimeUtils.getServerTime() >= response.getClassroom().getMonitorVoteEndTime()) presenter.monitorVoteEnded = true;
        if (presenter.view != null && response != null && response.getClassroom() != null) {
            presenter.view.setAddress(response.getClassroom().getAddress());
            presenter.view.setPlace(response.getClassroom().getAddress());
            presenter.view.setLocation(response.getClassroom().getLng(), response.getClassroom().getLat());
            presenter.view.setMemberRole(response.getMemberRole());
            // Phases are tried in order of start, entry end and end, so the first bound that
            // server time is still below wins. At or past the end time it falls through to the
            // monitor branch.
            if (TimeUtils.getServerTime() < response.getClassroom().getMonitorVoteStartTime()) {
                presenter.view.showVoteClosed();
            } else if (TimeUtils.getServerTime() < response.getClassroom().getMonitorVoteEnterEndTime()) {
                presenter.view.showCampaign(response.isEnterVote());
            } else if (TimeUtils.getServerTime() < response.getClassroom().getMonitorVoteEndTime()) {
                presenter.view.showVoting(response.isVoted());
            } else if (presenter.monitor != null) {
                // The monitor is shown here only if the member list has already set monitor;
                // otherwise showCommitteeMembers shows it later. A vote that ended 4 days ago
                // gives 345,600,000 ms, which is within the 432,000,000 ms of five days.
                presenter.view.showMonitor(
                        presenter.monitor,
                        TimeUtils.getServerTime() - response.getClassroom().getMonitorVoteEndTime() <= TimeUnit.DAYS.toMillis(5));
            }
        }
    }
}

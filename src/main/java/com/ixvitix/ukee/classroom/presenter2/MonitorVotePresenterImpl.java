/*
 * Presenter for the monitor-vote screen that runs two independent loads. loadClassroom hands the
 * classroom response to ClassroomResponseCallback, which sets voteEndTime and monitorVoteEnded.
 * loadCommitteeMembers passes callbacks built from this presenter to the member list request, and
 * showCommitteeMembers sets monitor from a member list. When both showCommitteeMembers and the
 * classroom callback run, whichever runs second shows the monitor, so their order does not matter.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.classroom.api.ClassroomCommitteeApi;
import com.ixvitix.ukee.classroom.presenter.FollowPresenter;
import com.ixvitix.ukee.classroom.view.MonitorVoteView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MonitorVotePresenterImpl extends BasePresenter<MonitorVoteView> implements FollowPresenter {

    @NonNull private final ClassroomCommitteeApi repository;
    /**
     * These package-private fields are shared with ClassroomResponseCallback, which writes
     * voteEndTime and monitorVoteEnded; monitor is written here.
     */
    long voteEndTime;
    boolean monitorVoteEnded;
    ClassroomMemberVO monitor;

    public MonitorVotePresenterImpl(@NonNull ClassroomCommitteeApi repository) {
        this.repository = repository;
    }

    void onCommitteeMembersError(String message) {
        if (view != null) {
            view.hideProgress2();
        }
    }

    void showCommitteeMembers(List<ClassroomMemberVO> members) {
        if (view != null) {
            view.hideProgress2();
            view.showCandidates(members);
        }
        // Cleared first so that a reload without a role-5 member leaves no earlier monitor behind;
        // only the first role-5 member is kept.
        monitor = null;
        if (members != null) {
            for (ClassroomMemberVO member : members) {
                // role 5 is the class monitor
                if (member.getMember().getRole() == 5) {
                    monitor = member;
                    if (monitorVoteEnded && view != null) {
                        view.showMonitor(monitor, TimeUtils.getServerTime() - voteEndTime <= TimeUnit.DAYS.toMillis(5));
                    }
                    return;
                }
            }
        }
    }

    @Override
    public void loadClassroom(long classroomId) {
        repository.getClassroomForCommittee(classroomId, ClassroomResponseCallback.create(this), NoOpErrorCallback.getInstance());
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void loadCommitteeMembers(long classroomId) {
        repository.listCommitteeMembers(classroomId, ClassroomListCallback.create(this), ResourceNameCallback.create(this));
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}

package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.MonitorVoteView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Bound to a MonitorVoteView; loadClassroom and loadCommitteeMembers each take the classroom id.
 */
public interface FollowPresenter extends Presenter<MonitorVoteView> {

    void loadCommitteeMembers(long classroomId);

    void loadClassroom(long classroomId);
}

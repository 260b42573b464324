package com.ixvitix.ukee.classroom.presenter;

import com.ixvitix.ukee.classroom.view.MonitorVoteView;
import com.ixvitix.ukee.mvp.Presenter;

/**
 * Bound to a MonitorVoteView; loadClassroom and unfollow each take one id.
 */
public interface FollowPresenter extends Presenter<MonitorVoteView> {

    void unfollow(long id);

    void loadClassroom(long classroomId);
}

package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomMemberVO;
import com.ixvitix.ukee.ui.ProgressView;

import java.util.List;

/**
 * Must be used on the main thread. showMonitor's flag is true within five days after the vote
 * ended. setMemberRole receives the member role.
 */
@UiThread
public interface MonitorVoteView extends ProgressView {

    void setLocation(double lng, double lat);

    void setMemberRole(int memberRole);

    void showMonitor(ClassroomMemberVO monitor, boolean campaignFinished);

    void setPlace(String address);

    void showCandidates(List<ClassroomMemberVO> candidates);

    void showCampaign(boolean joined);

    void setAddress(String address);

    void showVoting(boolean voted);

    void showVoteClosed();
}

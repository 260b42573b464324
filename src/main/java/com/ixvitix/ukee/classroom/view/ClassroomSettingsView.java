/*
 * Main-thread view contract for classroom settings. Each member is a setter taking one plain
 * value, except setMonitorVoteState, which takes two flags for campaigning and voting.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

@UiThread
public interface ClassroomSettingsView {

    void setTrainDays(int trainDays);

    void setMemberId(long memberId);

    void setClassName(String className);

    void setAdvance(boolean advance);

    void setMonitorVoteState(boolean campaigning, boolean voting);

    void setTotalSpendTime(int totalSpendTime);

    void setNoticeTitle(String title);

    void setRole(int role);

    void setChatGroupId(String chatGroupId);

    void setLevel(int level);

    void setClassroomLevel(int level);

    void setMemberRole(int memberRole);
}

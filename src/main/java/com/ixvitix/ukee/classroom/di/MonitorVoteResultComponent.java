/*
 * Contract that DaggerMonitorVoteResultComponent implements to fill a MonitorVoteResultActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.MonitorVoteResultActivity;

public interface MonitorVoteResultComponent {

	void inject(MonitorVoteResultActivity voteResultActivity);
}

/*
 * Contract that DaggerMonitorCampaignComponent implements to fill a MonitorCampaignActivity.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.MonitorCampaignActivity;

public interface MonitorCampaignComponent {

	void inject(MonitorCampaignActivity activity);
}

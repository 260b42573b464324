/*
 * Interface with one inject method taking a MonitorVoteActivity to be populated.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.MonitorVoteActivity;

public interface MonitorVoteInjector {
    void inject(MonitorVoteActivity monitorVoteActivity);
}

/*
 * Main-thread view contract for check-ins, receiving a count, long time and deadline values, a
 * ClassroomCheck list, an integer status and two flags.
 */
package com.ixvitix.ukee.classroom.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.ClassroomCheck;

import java.util.List;

@UiThread
public interface CheckInView {

    void setCheckCount(int count);

    void setCheckTime(long time);

    void showChecks(List<ClassroomCheck> checks);

    void setCheckEnabled(boolean enabled);

    void setCheckStatus(int status);

    void setCheckDeadline(long deadline);

    void setCheckVisible(boolean visible);
}

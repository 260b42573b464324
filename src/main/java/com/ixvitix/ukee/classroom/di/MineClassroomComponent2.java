/*
 * Single injection entry point for a MineClassroomActivity instance.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.view.impl.MineClassroomActivity;

public interface MineClassroomComponent2 {

	void inject(MineClassroomActivity activity);
}

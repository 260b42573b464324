/*
 * Opens the evaluation web page for the adapter's current userId, built from ApiModule.serverUrl,
 * with a fixed title. It reads userId when the tap happens and does nothing when the value is 0 or
 * less.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.util.AppRouter;

final class ClassroomListClickListener implements View.OnClickListener {
    private final ClassroomAdapter adapter;

    private ClassroomListClickListener(ClassroomAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(ClassroomAdapter adapter) {
        return new ClassroomListClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        if (adapter.userId > 0) {
            AppRouter.openWithTitle(view.getContext(), ApiModule.serverUrl + "h5/user/evaluate/" + adapter.userId, "球技测评");
        }
    }
}

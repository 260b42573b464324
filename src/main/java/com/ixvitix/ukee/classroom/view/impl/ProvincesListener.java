/*
 * Adapts InitAreaTask's provinces callback to ApplyNewClassroomActivity: when the task posts its
 * province list, onPostProvinces passes that raw List unchanged to the activity's showProvinces.
 */
package com.ixvitix.ukee.classroom.view.impl;

import com.yang.picker.InitAreaTask;

import java.util.List;

final class ProvincesListener implements InitAreaTask.OnPostProvincesListener {
    private final ApplyNewClassroomActivity activity;

    private ProvincesListener(ApplyNewClassroomActivity activity) {
        this.activity = activity;
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static InitAreaTask.OnPostProvincesListener create(ApplyNewClassroomActivity activity) {
        return new ProvincesListener(activity);
    }

    @Override
    public void onPostProvinces(List provinces) {
        activity.showProvinces(provinces);
    }
}

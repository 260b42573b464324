/*
 * Forwards a tapped level option to the adapter's filterListener.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

final class LevelFilterClickListener implements View.OnClickListener {
    private final Integer level;
    private final ClassroomLevelFilterAdapter adapter;

    private LevelFilterClickListener(ClassroomLevelFilterAdapter adapter, Integer level) {
        this.adapter = adapter;
        this.level = level;
    }

    public static View.OnClickListener create(ClassroomLevelFilterAdapter adapter, Integer level) {
        return new LevelFilterClickListener(adapter, level);
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, so one set after binding still receives taps; with
        // none set the tap is ignored.
        if (adapter.filterListener != null) {
            adapter.filterListener.onLevelSelected(level);
        }
    }
}

/*
 * Forwards a tapped status option to ClassroomStatusFilterAdapter's filterListener.
 */
package com.ixvitix.ukee.classroom.adapter;

import android.view.View;

final class StatusFilterClickListener implements View.OnClickListener {
    /**
     * The status value bound to the row, which is also its index into statusNames; it is unboxed
     * when passed to the listener.
     */
    private final Integer position;
    private final ClassroomStatusFilterAdapter adapter;

    private StatusFilterClickListener(ClassroomStatusFilterAdapter adapter, Integer position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(ClassroomStatusFilterAdapter adapter, Integer position) {
        return new StatusFilterClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time; with none set the tap is ignored.
        if (adapter.filterListener != null) {
            adapter.filterListener.onStatusSelected(position);
        }
    }
}

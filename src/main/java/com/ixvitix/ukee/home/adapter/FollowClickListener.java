/*
 * Follow-button handler that reports the moment and the position it was bound at to the adapter's
 * actionListener. The position is fixed when the row is bound, so it can go stale if rows move
 * before the tap.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class FollowClickListener implements View.OnClickListener {
    private final MomentAdapter adapter;
    private final int position;
    private final MomentVO moment;

    private FollowClickListener(MomentAdapter adapter, int position, MomentVO moment) {
        this.adapter = adapter;
        this.position = position;
        this.moment = moment;
    }

    public static View.OnClickListener create(MomentAdapter adapter, int position, MomentVO moment) {
        return new FollowClickListener(adapter, position, moment);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time; when it is null, the tap does nothing.
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onFollowClick(this.position, this.moment);
        }
    }
}

/*
 * Avatar tap handler for one moment that reports the moment's user to the adapter's
 * actionListener. The listener field is read at click time, so a listener set after binding is
 * still reached.
 */
package com.ixvitix.ukee.home.adapter;

import android.view.View;

import com.ixvitix.ukee.api.model.MomentVO;

final class AvatarClickListener implements View.OnClickListener {
    private final MomentAdapter adapter;
    private final MomentVO moment;

    private AvatarClickListener(MomentAdapter adapter, MomentVO moment) {
        this.adapter = adapter;
        this.moment = moment;
    }

    public static View.OnClickListener create(MomentAdapter adapter, MomentVO moment) {
        return new AvatarClickListener(adapter, moment);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the tap is dropped.
        if (this.adapter.actionListener != null) {
            this.adapter.actionListener.onAvatarClick(this.moment.getUser());
        }
    }
}

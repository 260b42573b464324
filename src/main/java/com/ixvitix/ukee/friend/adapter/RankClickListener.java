/*
 * Turns a tap on a rank row's like area into onUnlike when the Rank is already liked, and into
 * onLike otherwise. The liked flag is read at tap time, but the position is the one captured when
 * the row was bound.
 */
package com.ixvitix.ukee.friend.adapter;

import android.view.View;

import com.ixvitix.ukee.model.Rank;

final class RankClickListener implements View.OnClickListener {

    private final RankAdapter adapter;
    private final Rank rank;
    private int position;

    private RankClickListener(RankAdapter adapter, Rank rank, int position) {

        this.adapter = adapter;
        this.rank = rank;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            if (rank.isLiked()) {
                adapter.listener.onUnlike(position, rank);
            } else {
                adapter.listener.onLike(position, rank);
            }
        }
    }

    public static View.OnClickListener create(RankAdapter adapter, Rank rank, int position) {
        return new RankClickListener(adapter, rank, position);
    }
}

/*
 * Wraps a TimeRank as a RankSlot with item type fixed at 2; getRank returns the stored rank
 * unchanged, including null.
 */
package com.ixvitix.ukee.friend.rank;

import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.model.TimeRank;

public class TimeRankSlot2 extends RankSlot {

    private TimeRank rank;

    public TimeRankSlot2(TimeRank rank) {

        super(2);
        this.rank = rank;
    }

    @Override
    public Rank getRank() {
        return rank;
    }
}

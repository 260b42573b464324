/*
 * Wraps a TimesRank as a RankSlot with item type fixed at 3; getRank returns the stored rank
 * unchanged, including null.
 */
package com.ixvitix.ukee.friend.rank;

import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.model.TimesRank;

public class TimesRankSlot3 extends RankSlot {

    private TimesRank rank;

    public TimesRankSlot3(TimesRank rank) {
        super(3);
        this.rank = rank;
    }

    @Override
    public Rank getRank() {
        return rank;
    }
}

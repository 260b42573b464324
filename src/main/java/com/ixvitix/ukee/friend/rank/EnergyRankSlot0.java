/*
 * Wraps an EnergyRank as a RankSlot with item type fixed at 0; getRank returns the stored rank
 * unchanged, including null.
 */
package com.ixvitix.ukee.friend.rank;

import com.ixvitix.ukee.model.EnergyRank;
import com.ixvitix.ukee.model.Rank;

public class EnergyRankSlot0 extends RankSlot {

    private EnergyRank rank;

    public EnergyRankSlot0(EnergyRank rank) {
        super(0);
        this.rank = rank;
    }

    @Override
    public Rank getRank() {
        return rank;
    }
}

package com.ixvitix.ukee.friend.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.model.Rank;

import java.util.List;

/**
 * 排名View
 */

@UiThread
public interface RankView {
    void showRank(Rank rank);
    void showRanks(List<Rank> rankList);
    void addRanks(List<Rank> rankList);
    void updateRank(int position, Rank rank);
    void highlightRank(int rank, Rank rankInfo);
}

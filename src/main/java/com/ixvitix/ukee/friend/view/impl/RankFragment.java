/*
 * Shows a paged ranking list in a RecyclerView. A rank type and a period choose what the presenter
 * loads and which slot class draws each Rank. Index 0 of the adapter may hold a summary slot whose
 * rank reports isTop(); showRank writes that slot, showRanks keeps it ahead of a fresh first page,
 * and addRanks appends pages after it. Like, unlike, load-more and refresh events go to the
 * presenter with the same rankType and period. inject must fill presenterProvider before
 * createPresenterProvider is read, and onViewCreated must create the adapter before any show or
 * add call arrives.
 */
package com.ixvitix.ukee.friend.view.impl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.adapter.RankAdapter;
import com.ixvitix.ukee.friend.rank.EnergyRankSlot0;
import com.ixvitix.ukee.friend.rank.EnergyRankSlot1;
import com.ixvitix.ukee.friend.rank.RankSlot;
import com.ixvitix.ukee.friend.rank.TimeRankSlot2;
import com.ixvitix.ukee.friend.rank.TimesRankSlot3;
import com.ixvitix.ukee.friend.di.FriendListModule;
import com.ixvitix.ukee.friend.di.HomeComponentImpl;
import com.ixvitix.ukee.friend.presenter.RankPresenter;
import com.ixvitix.ukee.friend.view.RankView;
import com.ixvitix.ukee.model.EnergyRank;
import com.ixvitix.ukee.model.Rank;
import com.ixvitix.ukee.model.TimeRank;
import com.ixvitix.ukee.model.TimesRank;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.fragment.RecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

public final class RankFragment extends RecyclerViewFragment<RankPresenter, RankView> implements BaseQuickAdapter.RequestLoadMoreListener, RankAdapter.RankListener, RankView{

    private RankAdapter adapter;
    /**
     * Selects the slot class in the switches below: 1 and 4 map to EnergyRankSlot0, 2 to
     * TimeRankSlot2, 3 to TimesRankSlot3 and 5 to EnergyRankSlot1. Other values add no slot in the
     * list methods and give a null slot in showRank.
     */
    private int rankType;
    private long period;
    private static final String KEY_RANK_TYPE = "rank_type";
    private static final String KEY_PERIOD = "rank_period";
    public RankFragment(){
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These values are restored before super.onCreate, so the fields already hold the saved
        // values when the base class runs. The current field value is the default when a key is
        // absent.
        if (savedInstanceState != null) {
            rankType = savedInstanceState.getInt(KEY_RANK_TYPE, rankType);
            period = savedInstanceState.getLong(KEY_PERIOD, period);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Android recreates fragments through the no-argument constructor, so the values set by
        // the other constructors survive recreation only through this bundle.
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_RANK_TYPE, rankType);
        outState.putLong(KEY_PERIOD, period);
    }

    /**
     * The lint suppression allows a fragment constructor with arguments; onSaveInstanceState
     * covers recreation.
     */
    @SuppressLint("ValidFragment")
    public RankFragment(int type) {
        this.rankType = type;
    }

    @SuppressLint("ValidFragment")
    public RankFragment(int type, long period) {
        this.rankType = type;
        this.period = period;
    }


    @Override
    protected void inject(@NonNull CurrentUserProvider provider) {
        // Building the component with the current-user provider and a new FriendListModule, then
        // calling inject(this), is what assigns presenterProvider.
        HomeComponentImpl.builder()
                .setComponent(provider)
                .setModule(new FriendListModule())
                .build()
                .inject(this);
    }

    /**
     * Package-private so RankFragment_MembersInjector can assign it when inject runs the
     * component's inject(this).
     */
    PresenterProvider<RankPresenter> presenterProvider;

    @Override
    @NonNull
    protected PresenterProvider<RankPresenter> createPresenterProvider() {
        // This returns null unless inject has already run.
        return presenterProvider;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with no data; showRank or showRanks supply the first rows.
        adapter = new RankAdapter(null);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * 排行概述信息展示
     */
    @Override
    public void showRank(Rank rank) {
        // The adapter's own list is edited in place and then passed back through setNewData.
        List<RankSlot> slots = adapter.getData();
        if (slots == null) {
            slots = new ArrayList<>();
        }
        // A top slot is recognised only at index 0, by its rank's isTop().
        RankSlot topSlot = (slots != null && (!slots.isEmpty()) && slots.get(0).getRank().isTop())? slots.get(0) : null;
        RankSlot slot = null;
        switch (rankType) {
            case 1:
            case 4:
                slot = new EnergyRankSlot0((EnergyRank) rank);
                break;
            case 2:
                slot = new TimeRankSlot2((TimeRank)rank);
                break;
            case 3:
                slot = new TimesRankSlot3((TimesRank)rank);
                break;
            case 5:
                slot = new EnergyRankSlot1((EnergyRank) rank);
                break;
        }
        // The summary row is replaced or inserted, so later rows stay where they are. For example,
        // [top, a, b] becomes [new, a, b], and [a, b] becomes [new, a, b].
        if (topSlot == null) {
            slots.add(0, slot);
        }else {
            slots.set(0, slot);
        }
        adapter.setNewData(slots);
    }

    /**
     * 排行划页信息展示
     */
    @Override
    public void showRanks(List<Rank> ranks) {
        // The page and the value 20 go to the base class's load-more bookkeeping before the rows
        // are rebuilt.
        updateLoadMoreState(ranks, 20);
        List<RankSlot> slots = adapter.getData();
        RankSlot top = null;
        if (!(slots == null || slots.isEmpty())) {
            Rank rank = slots.get(0).getRank();
            if (rank.isTop()) {
                top = slots.get(0);
            }
        }

        // A new list is built so the old rows are dropped, apart from the preserved top slot,
        // which stays first.
        List<RankSlot> temp = new ArrayList<>();
        if (top != null) {
            temp.add(top);
        }
        for (Rank rank : ranks) {
            switch(rankType) {
                case 4:
                case 1:
                    EnergyRankSlot0 slot0 = new EnergyRankSlot0((EnergyRank) rank);
                    temp.add(slot0);
                    break;
                case 2:
                    TimeRankSlot2 slot2 = new TimeRankSlot2((TimeRank) rank);
                    temp.add(slot2);
                    break;
                case 3:
                    TimesRankSlot3 slot3 = new TimesRankSlot3((TimesRank) rank);
                    temp.add(slot3);
                    break;
                case 5:
                    EnergyRankSlot1 slot1 = new EnergyRankSlot1((EnergyRank) rank);
                    temp.add(slot1);
                    break;
            }
        }
        adapter.setNewData(temp);
        // Ends the pull-to-refresh indicator once the first page is shown.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * item点赞
     */
    @Override
    public void onLike(int position, Rank rank) {
        // The row position and the current rankType and period are forwarded, so the presenter can
        // later report back to updateRank or highlightRank with that position.
        presenter.loadRankDetail(position, rank, rankType, period);
    }

    /**
     * 排行更多信息展示
     */
    @Override
    public void addRanks(List<Rank> ranks) {
        // Pages after the first are appended with addData; the top slot and existing rows are not
        // touched.
        updateLoadMoreState(ranks, 20);
        List<RankSlot> temp = new ArrayList<>();
        for (Rank rank : ranks) {
            switch(rankType) {
                case 4:
                case 1:
                    EnergyRankSlot0 slot0 = new EnergyRankSlot0((EnergyRank) rank);
                    temp.add(slot0);
                    break;
                case 2:
                    TimeRankSlot2 slot2 = new TimeRankSlot2((TimeRank) rank);
                    temp.add(slot2);
                    break;
                case 3:
                    TimesRankSlot3 slot3 = new TimesRankSlot3((TimesRank) rank);
                    temp.add(slot3);
                    break;
                case 5:
                    EnergyRankSlot1 slot1 = new EnergyRankSlot1((EnergyRank) rank);
                    temp.add(slot1);
                    break;
            }
        }
        adapter.addData(temp);
    }

    @Override
    public void onUnlike(int position, Rank rank) {
        presenter.refreshRankDetail(position, rank, rankType, period);
    }

    @Override
    public void updateRank(int position, Rank rank) {
        // Only the row at this adapter position is redrawn, from the data the adapter already
        // holds.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void highlightRank(int id, Rank rank) {
        // id is used directly as an adapter position.
        adapter.notifyItemChanged(id);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        return v;
    }

    @Override
    public void onDestroy() {
        // The adapter's reference to this fragment is cleared before the base teardown.
        adapter.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The load offset counts ranked rows only. For example, a top slot plus 20 rows gives size
        // 21 and offset 20. The adapter must hold at least one slot, because get(0) is read
        // unconditionally.
        int size = adapter.getData().size();
        RankSlot slot = ((RankSlot) adapter.getData().get(0));
        Rank r = slot.getRank();
        size = r.isTop() ? (size-1):size;
        presenter.loadRankPage(size, rankType, period);
    }

    @Override
    public void onAvatarClick(int position, Rank rank) {
        // Opens the ranked user's page through an app route built from the user id.
        AppRouter.open(getContext(), "user/" + rank.getUser().getUserId());
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads only the summary; the list pages come back through showRanks.
        presenter.loadRankSummary(rankType, period);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter can still be null here, so the summary calls are skipped until it exists. When
        // it does exist, refreshRankSummary runs before loadRankSummary on every start.
        if (presenter != null) {
            presenter.refreshRankSummary(rankType, period);
            presenter.loadRankSummary(rankType, period);
        }
    }
}

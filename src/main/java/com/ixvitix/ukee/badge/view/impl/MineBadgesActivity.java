/*
 * Shows a user's badges in a three-column grid, grouped by badge type, with one full-width header
 * for each type. onCreate reads the user id from the intent and sets up the grid, the adapter and
 * the span lookup. onStart and pull-to-refresh ask the presenter to load the types for that id,
 * and the presenter's answer arrives in showBadgeTypes, which flattens the types into one list of
 * headers followed by their badges. The span lookup reads the adapter's current list by position,
 * so it is attached only after that list is set and is detached in onDestroy.
 */
package com.ixvitix.ukee.badge.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.BadgeDO;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.api.model.BadgeTypeVO;
import com.ixvitix.ukee.badge.adapter.BadgeAdapter;
import com.ixvitix.ukee.badge.di.MineBadgesComponent;
import com.ixvitix.ukee.badge.di.MineBadgeModule;
import com.ixvitix.ukee.badge.item.BadgeItem;
import com.ixvitix.ukee.badge.item.BadgeItemBase;
import com.ixvitix.ukee.badge.item.BadgeTypeItem;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.badge.view.MineBadgesView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public final class MineBadgesActivity extends RecyclerViewActivity<BadgeTypesPresenter, MineBadgesView> implements
        MineBadgesView {

    /**
     * Set by MineBadgesMembersInjector during inject. It is package-private so that injector can
     * assign it, and createPresenterProvider returns it.
     */
    PresenterProvider<BadgeTypesPresenter> presenterProvider;

    /**
     * Parsed from the intent's "id" extra. Loads are requested only while it is positive.
     */
    private long userId;
    private BadgeAdapter adapter;
    GridLayoutManager layoutManager;
    private GridSpanSizeLookup spanSizeLookup;

    @Override
    protected String getTitleText() {
        return "我的徽章";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUser) {
        MineBadgesComponent
                .builder()
                .appComponent(currentUser)
                .module(new MineBadgeModule())
                .build()
                .injectMembers(this);
    }

    /**
     * Worked example: one type with badges 1, 2 and 3 and an obtained list holding badge 2 gives
     * four items: a header with count 1, then badges 1, 2 and 3, where only badge 2 is marked
     * obtained and gets its obtain time. The count is the size of the obtained list, not the
     * number of matched badges.
     */
    @Override
    public void showBadgeTypes(List<BadgeTypeVO> data) {
        // A null or empty result clears the grid and stops the refresh spinner, and the span
        // lookup is left as it was.
        if(data == null || data.isEmpty()) {
            adapter.setNewData(null);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        List<BadgeItemBase> itemBases = new ArrayList<>();
        for(BadgeTypeVO vo : data) {
            BadgeTypeItem item = new BadgeTypeItem();
            item.setObtainCount(vo.getObtainBadges() != null ? vo.getObtainBadges().size() : 0);
            item.setTypeName(vo.getBadgeType().getName());
            itemBases.add(item);

            List<BadgeObtainDO> obtainBadges = vo.getObtainBadges();
            List<BadgeDO> badges = vo.getBadges();
            for(BadgeDO badge : badges) {
                // A badge counts as obtained when any obtained entry has its id. findObtainBadge
                // scans the same list again, so it returns that same first match.
                badge.setObtain(containsBadge(badge.getId(), obtainBadges));
                if(badge.isObtain()) {
                    BadgeObtainDO obtain = findObtainBadge(badge.getId(), obtainBadges);
                    if(obtain != null) {
                        badge.setObtainTime(new Timestamp(obtain.getObtainTime()));
                    }
                }

                BadgeItem badgeItem = new BadgeItem();
                badgeItem.setBadge(badge);
                itemBases.add(badgeItem);
            }
        }

        adapter.setNewData(itemBases);

        // Attached after setNewData so that getSpanSize reads the new list.
        layoutManager.setSpanSizeLookup(spanSizeLookup);

        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_badges;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Long.parseLong throws NumberFormatException if the extra is missing or is not a decimal
        // number, so callers must pass the id as a numeric string.
        userId = Long.parseLong(getIntent().getStringExtra("id"));

        adapter = new BadgeAdapter(null);

        // Three columns, which matches the header span of 3 in GridSpanSizeLookup.
        layoutManager = new GridLayoutManager(this, 3);

        spanSizeLookup = new GridSpanSizeLookup();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // GridSpanSizeLookup is an inner class and holds a reference to this activity. Clearing it
        // from the layout manager removes that link before the activity is destroyed.
        layoutManager.setSpanSizeLookup(null);
        spanSizeLookup = null;

        super.onDestroy();
    }

    /**
     * Linear scan that returns true at the first entry whose badge id equals badgeId. It returns
     * false for a null or empty list.
     */
    private boolean containsBadge(long badgeId, List<BadgeObtainDO> badges) {
        if(badges != null && !badges.isEmpty()) {
            for(BadgeObtainDO badge : badges) {
                if(badge.getBadgeId() == badgeId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same scan as containsBadge but returns the first matching entry, or null. When ids are
     * duplicated, later entries are never returned.
     */
    private BadgeObtainDO findObtainBadge(long badgeId, List<BadgeObtainDO> badges) {
        if(badges != null && !badges.isEmpty()) {
            for(BadgeObtainDO badge : badges) {
                if(badge.getBadgeId() == badgeId) {
                    return badge;
                }
            }
        }

        return null;
    }

    @Override
    public void onRefresh() {
        // Without a valid id, pulling to refresh requests nothing.
        if (userId > 0) {
            presenter.loadBadgeTypes(userId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so the grid is refreshed each time the screen returns. The load
        // is skipped while presenter is null.
        if (presenter != null && userId > 0) {
            presenter.loadBadgeTypes(userId);
        }
    }

    @Override
    @NonNull
    protected PresenterProvider<BadgeTypesPresenter> createPresenterProvider() {
        // Stays null until inject has filled presenterProvider.
        return presenterProvider;
    }

    /**
     * Maps adapter positions to column spans using each item's type code.
     */
    private class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            List<BadgeItemBase> data = adapter.getData();

            if(data != null && position > data.size() - 1) {
            }

            // Type headers fill the whole row of three columns, badges take one column each
            int result = 1;
            // Item types other than 0 and 1 also get one column, from the default.
            if(data.get(position).getItemType() == 0) {
                result = 3;
            } else if(data.get(position).getItemType() == 1) {
                result = 1;
            }

            Log.e("MineBadgesActivity", "position = " + position + ", spanSize = " + result);
            return result;
        }
    }
}

/*
 * Walks a list of obtained badges, showing one at a time on a WinBadgeView and finishing the view
 * after the last one. setBadges stores the list and loads the entry at index, and showNext
 * advances index. loadBadge either shows an entry that already has a name or image, or fetches it
 * through BadgeRepository. In the fetch case, BadgeObtainCallback fills in the entry and calls
 * loadBadge again. showCurrent hands the displayed badge to the view for sharing once it has data.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.badge.data.BadgeRepository;
import com.ixvitix.ukee.badge.presenter.BadgeObtainListPresenter;
import com.ixvitix.ukee.badge.view.WinBadgeView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class BadgeObtainListPresenterImpl extends BasePresenter<WinBadgeView>
        implements BadgeObtainListPresenter {
    @NonNull
    private final BadgeRepository fetcher;
    /**
     * Position of the badge being shown; nothing resets it, so a new list passed to setBadges
     * starts at the same position.
     */
    private int index = 0;
    private List<BadgeObtainDO> badges;

    public BadgeObtainListPresenterImpl(@NonNull BadgeRepository fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void showNext() {
        // size - 1 is the last valid position. With 3 badges, index 0 moves to 1 and index 1 moves
        // to 2, and at index 2 the view finishes. An empty list gives -1, so the view finishes at
        // once.
        if (badges == null || index >= badges.size() - 1) {
            if (view != null) {
                view.finishWithResult();
            }
        } else {
            loadBadge(badges.get(++index));
        }
    }

    public void loadBadge(BadgeObtainDO badge) {
        // A badge with a name or an image is shown directly, unless a later showNext has moved
        // past it; only a badge with both null triggers a fetch by id.
        if (badge.getBadgeName() != null || badge.getBadgeImageUrl() != null) {
            // The comparison is by reference, so it works only because the callback updates the
            // same object that is stored in the list.
            if (view != null && badge == badges.get(index)) {
                view.setBadgeName(badge.getBadgeName());
                view.setBadgeImage(badge.getBadgeImageUrl());
            }
            return;
        }

        fetcher.fetchBadge(badge.getBadgeId(), BadgeObtainCallback.create(this, badge));
    }

    @Override
    public void setBadges(List<BadgeObtainDO> badges) {
        this.badges = badges;
        // A list too short for the current index is stored, but nothing is loaded; for example,
        // with index 2 and a two-element list, nothing is shown.
        if (badges == null || badges.isEmpty() || index >= badges.size()) {
            return;
        }
        loadBadge(badges.get(index));
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void showCurrent() {
        if (badges == null || index < 0 || index >= badges.size()) {
            return;
        }

        BadgeObtainDO badge = badges.get(index);
        // A badge that still has neither a name nor an image is not shared, because its fetch has
        // not filled it in yet.
        if (badge != null && (badge.getBadgeName() != null || badge.getBadgeImageUrl() != null)) {
            if (view != null) {
                view.shareBadge(badge);
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
    }
}

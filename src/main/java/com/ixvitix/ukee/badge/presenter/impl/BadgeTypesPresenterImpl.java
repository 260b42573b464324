/*
 * Loads all badge types for a user and pushes them to a MineBadgesView. loadBadgeTypes starts the
 * repository fetch with a BadgeTypesCallback, and that callback calls showBadgeTypes when the list
 * arrives.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.BadgeTypeVO;
import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;
import com.ixvitix.ukee.badge.presenter.BadgeTypesPresenter;
import com.ixvitix.ukee.badge.view.MineBadgesView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

import java.util.List;

public final class BadgeTypesPresenterImpl extends BasePresenter<MineBadgesView> implements BadgeTypesPresenter {
    @NonNull
    private final AllBadgeTypesRepository repository;

    public BadgeTypesPresenterImpl(@NonNull AllBadgeTypesRepository repository) {
        this.repository = repository;
    }

    // Called by BadgeTypesCallback once the badge types have been loaded.
    void showBadgeTypes(List<BadgeTypeVO> types) {
        // The fetch is never cancelled, so this null check is the only guard that drops a result
        // arriving after the view is gone.
        if (view != null) {
            view.showBadgeTypes(types);
        }
    }

    @Override
    public void loadBadgeTypes(long userId) {
        repository.fetchAllBadgeTypes(userId, BadgeTypesCallback.create(this));
    }

    @Override
    public void setRecreated(boolean recreated) {
        // Pure pass-through to BasePresenter, like destroy and stop below.
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

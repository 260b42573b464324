/*
 * Presenter contract that loads every badge type for a user into a MineBadgesView.
 */
package com.ixvitix.ukee.badge.presenter;

import com.ixvitix.ukee.badge.view.MineBadgesView;
import com.ixvitix.ukee.mvp.Presenter;

public interface BadgeTypesPresenter extends Presenter<MineBadgesView> {
    void loadBadgeTypes(long userId);
}

/*
 * Carries a BadgeRepository fetch result back to BadgeObtainListPresenterImpl for one list entry.
 * It copies the fetched name and image onto that BadgeObtainDO, which changes the entry inside the
 * presenter's list. It then asks the presenter to display the entry.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.BadgeDO;
import com.ixvitix.ukee.api.model.BadgeObtainDO;

final class BadgeObtainCallback implements ValueCallback {
    private final BadgeObtainListPresenterImpl presenter;
    private final BadgeObtainDO badge;

    private BadgeObtainCallback(BadgeObtainListPresenterImpl presenter, BadgeObtainDO badge) {
        this.presenter = presenter;
        this.badge = badge;
    }

    public static ValueCallback create(BadgeObtainListPresenterImpl presenter,
                                       BadgeObtainDO badge) {
        return new BadgeObtainCallback(presenter, badge);
    }

    @Override
    public void accept(Object result) {
        // The raw ValueCallback delivers an Object, so a result that is not a BadgeDO throws
        // ClassCastException here.
        final BadgeDO badgeDO = (BadgeDO) result;
        badge.setBadgeName(badgeDO.getName());
        badge.setBadgeImageUrl(badgeDO.getImage());
        // loadBadge runs again only if the fetch supplied a name or an image; if both were still
        // null, loadBadge would start the same fetch again.
        if (badge.getBadgeName() != null || badge.getBadgeImageUrl() != null) {
            presenter.loadBadge(badge);
        }
    }
}

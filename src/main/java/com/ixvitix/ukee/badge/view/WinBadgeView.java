/*
 * Callbacks for a won-badge screen: show a badge's image and name, close with a result, or open
 * sharing.
 */
package com.ixvitix.ukee.badge.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BadgeObtainDO;

@UiThread
public interface WinBadgeView {

    void setBadgeImage(String imageUrl);

    void setBadgeName(String name);

    void finishWithResult();

    void shareBadge(BadgeObtainDO badge);
}

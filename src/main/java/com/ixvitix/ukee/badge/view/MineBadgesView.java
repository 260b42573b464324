/*
 * Contract for a screen that displays badge types together with each type's badges and obtained
 * badges.
 */
package com.ixvitix.ukee.badge.view;

import android.support.annotation.UiThread;

import com.ixvitix.ukee.api.model.BadgeTypeVO;

import java.util.List;

/**
 * Implementations are expected to be called on the main thread.
 */
@UiThread
public interface MineBadgesView {

    void showBadgeTypes(List<BadgeTypeVO> data);
}

/*
 * Contract for injecting ShareBadgeActivity, implemented by ShareBadgeComponent.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.view.impl.ShareBadgeActivity;

public interface ShareBadgeInjector {
    void injectMembers(ShareBadgeActivity activity);
}

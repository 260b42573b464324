/*
 * Contract for injecting MineBadgesActivity, implemented by MineBadgesComponent.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.view.impl.MineBadgesActivity;

public interface MineBadgesInjector {
    void injectMembers(MineBadgesActivity item);
}

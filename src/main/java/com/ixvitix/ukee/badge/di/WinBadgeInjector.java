/*
 * Contract for injecting WinBadgeActivity, implemented by WinBadgeComponent.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.view.impl.WinBadgeActivity;

public interface WinBadgeInjector {
    void injectMembers(WinBadgeActivity item);
}

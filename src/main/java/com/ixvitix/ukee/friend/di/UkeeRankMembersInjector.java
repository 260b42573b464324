/*
 * Declares a single inject method that receives a UkeeRankActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.UkeeRankActivity;

public interface UkeeRankMembersInjector {
    void inject(UkeeRankActivity ukeeRankActivity);
}

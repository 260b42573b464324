/*
 * Declares a single inject method that receives a CompeteActivity instance.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.friend.view.impl.CompeteActivity;

public interface CompeteMembersInjector {
    void inject(CompeteActivity competeActivity);
}

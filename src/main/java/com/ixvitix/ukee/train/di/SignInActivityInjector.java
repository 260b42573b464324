/*
 * Contract for injecting dependencies into a TrainSignInActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainSignInActivity;

public interface SignInActivityInjector {
    void inject(TrainSignInActivity activity);
}

/*
 * Declares the one injection entry point for a TrainDetailActivity instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainDetailActivity;

public interface TrainDetailActivityInjector {

    void inject(TrainDetailActivity trainDetailActivity);
}

/*
 * Declares the single entry point that injects the dependencies of a TrainListFragment.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainListFragment;

public interface AdapterInjector {

    void inject(TrainListFragment fragment);

}

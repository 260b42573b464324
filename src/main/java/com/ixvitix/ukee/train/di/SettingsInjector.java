/*
 * Declares the single entry point that injects the dependencies of a TrainTypePresenter.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.impl.TrainTypePresenter;

public interface SettingsInjector {
    void inject(TrainTypePresenter presenter);
}

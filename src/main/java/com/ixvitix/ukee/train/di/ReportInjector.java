/*
 * Declares the single entry point that injects the dependencies of a TrainSubTypePresenter.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.impl.TrainSubTypePresenter;

public interface ReportInjector {
    void inject(TrainSubTypePresenter presenter);
}

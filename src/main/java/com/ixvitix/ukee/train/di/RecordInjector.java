/*
 * Declares the one injection entry point for a TrainApiImpl instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.impl.TrainApiImpl;

public interface RecordInjector {

    void inject(TrainApiImpl recordRepository);
}

/*
 * Contract for injecting dependencies into a TrainHistoryDurationFragment.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainHistoryDurationFragment;

public interface HistoryDurationInjector {
    void inject(TrainHistoryDurationFragment fragment);
}

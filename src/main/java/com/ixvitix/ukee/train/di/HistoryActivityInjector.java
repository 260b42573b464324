/*
 * Contract for injecting dependencies into a TrainHistoryActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainHistoryActivity;

public interface HistoryActivityInjector {
    void inject(TrainHistoryActivity activity);
}

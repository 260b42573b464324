/*
 * Contract for injecting dependencies into a TrainSearchActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainSearchActivity;

public interface SearchActivityInjector {
    void inject(TrainSearchActivity activity);
}

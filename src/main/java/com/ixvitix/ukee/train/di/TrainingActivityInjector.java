/*
 * Declares the single entry point that injects the dependencies of a TrainingActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainingActivity;

public interface TrainingActivityInjector {

    void inject(TrainingActivity activity);

}

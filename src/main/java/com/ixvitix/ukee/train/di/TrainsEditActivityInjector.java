/*
 * Declares the single entry point that injects the dependencies of a TrainsEditActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainsEditActivity;

public interface TrainsEditActivityInjector {

    void inject(TrainsEditActivity activity);

}

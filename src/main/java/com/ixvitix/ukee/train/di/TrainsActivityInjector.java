/*
 * Declares the single entry point that injects the dependencies of a TrainsActivity.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.TrainsActivity;

public interface TrainsActivityInjector {

    void inject(TrainsActivity activity);

}

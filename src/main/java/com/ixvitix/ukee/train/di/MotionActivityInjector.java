/*
 * Declares the one injection entry point for a MotionActivity instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.MotionActivity;

public interface MotionActivityInjector {

    void inject(MotionActivity motionActivity);
}

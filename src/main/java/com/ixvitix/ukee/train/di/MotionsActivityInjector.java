/*
 * Declares the one injection entry point for a MotionsActivity instance.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.view.impl.MotionsActivity;

public interface MotionsActivityInjector {

   void inject(MotionsActivity motionActivity);
}

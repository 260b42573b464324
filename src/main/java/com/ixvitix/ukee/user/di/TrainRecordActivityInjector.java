/*
 * Entry point for injecting the dependencies of a TrainRecordActivity.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.view.impl.TrainRecordActivity;

public interface TrainRecordActivityInjector {
  void inject(TrainRecordActivity activity);
}

/*
 * Declares the one injection method for a TrainingHistoryPresenterImpl instance.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.impl.TrainingHistoryPresenterImpl;

public interface DynamicDetailInjector {
  void inject(TrainingHistoryPresenterImpl presenter);
}

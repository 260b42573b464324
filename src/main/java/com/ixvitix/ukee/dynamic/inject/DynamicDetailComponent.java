/*
 * Declares one injection entry point for a SimpleTrainingHistoryPresenterImpl.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.api.impl.SimpleTrainingHistoryPresenterImpl;

public interface DynamicDetailComponent {
  void inject(SimpleTrainingHistoryPresenterImpl presenter);
}

/*
 * Declares the one injection method for a MomentScopeActivity.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.view.impl.MomentScopeActivity;

public interface MomentScopeInjector {
  void inject(MomentScopeActivity activity);
}

/*
 * Declares the one injection method for a MomentDetailPresenter instance.
 */
package com.ixvitix.ukee.dynamic.inject;

import com.ixvitix.ukee.dynamic.contract.presenter.MomentDetailPresenter;

public interface SignInPresenterInjector {
  void inject(MomentDetailPresenter presenter);
}

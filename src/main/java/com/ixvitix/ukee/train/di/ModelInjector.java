/*
 * Declares the single entry point that injects the dependencies of a MotionPresenter.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.impl.MotionPresenter;

public interface ModelInjector {

    void inject(MotionPresenter presenter);

}

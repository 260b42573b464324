/*
 * Splash presenter that holds the SplashRepository given to its constructor. Its recreate, stop
 * and destroy overrides pass straight through to BasePresenter, so those lifecycle steps behave
 * exactly as in the base class.
 */
package com.ixvitix.ukee.splash.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.splash.contract.SplashContract;
import com.ixvitix.ukee.splash.data.SplashRepository;

public final class SplashPresenter extends BasePresenter<Object> implements SplashContract {

	@NonNull
	private final SplashRepository model;

	public SplashPresenter(@NonNull SplashRepository model) {
		this.model = model;
	}

	@Override
	public void setRecreated(boolean created) {
		super.setRecreated(created);
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	@Override
	public void stop() {
		super.stop();
	}
}

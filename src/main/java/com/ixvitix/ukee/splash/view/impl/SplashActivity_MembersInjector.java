package com.ixvitix.ukee.splash.view.impl;

import dagger.MembersInjector;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivityMembersInjector;
import com.ixvitix.ukee.splash.contract.SplashContract;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
	/**
	 * The User provider.
	 */
	private final Provider<UserDO> userProvider;

	/**
	 * The Presenter provider.
	 */
	private final Provider<PresenterProvider<SplashContract>> presenterProvider;

	/**
	 * Instantiates a new Splash activity members injector.
	 *
	 * @param userProvider      用户provider
	 * @param presenterProvider 呈示供应商
	 */
	public SplashActivity_MembersInjector(Provider<UserDO> userProvider, Provider<PresenterProvider<SplashContract>> presenterProvider) {
		assert userProvider != null;
		this.userProvider = userProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * Create members injector.
	 *
	 * @param userProvider      用户provider
	 * @param presenterProvider 呈示供应商
	 * @return the members injector
	 */
	public static MembersInjector<SplashActivity> create(
			Provider<UserDO> userProvider, Provider<PresenterProvider<SplashContract>> presenterProvider) {
		return new SplashActivity_MembersInjector(userProvider, presenterProvider);
	}

	/**
	 * Inject members.
	 *
	 * @param instance 实例
	 */
	@Override
	public void injectMembers(SplashActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivityMembersInjector.injectUser(instance, userProvider);
		instance.presenter = presenterProvider.get();
		instance.user = userProvider.get();
	}
}

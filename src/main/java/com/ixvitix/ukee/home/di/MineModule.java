/*
 * Supplies the user info parts: a new UserRepositoryImpl as the UserRepository, and a
 * PresenterProvider that builds UserInfoPresenterImpl around a given repository.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.UserInfoPresenter;
import com.ixvitix.ukee.home.presenter.impl.UserInfoPresenterImpl;
import com.ixvitix.ukee.home.repository.UserRepository;
import com.ixvitix.ukee.home.di2.UserRepositoryImpl;

public final class MineModule {
	public PresenterProvider<UserInfoPresenter> providePresenter(@NonNull final UserRepository repository) {
		return new PresenterProvider<UserInfoPresenter>() {
			@NonNull
			@Override
			public UserInfoPresenter createPresenter() {
				// Each call makes a new presenter, and all of them share the repository captured
				// by providePresenter.
				return new UserInfoPresenterImpl(repository);
			}
		};
	}

	public UserRepository provideView() {
		return new UserRepositoryImpl();
	}
}

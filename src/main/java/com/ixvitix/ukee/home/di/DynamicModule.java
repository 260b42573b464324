/*
 * Supplies the moment list parts: a new MomentRepositoryImpl as the MomentRepository, and a
 * PresenterProvider that builds MomentListPresenterImpl around a given repository.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.MomentListPresenter;
import com.ixvitix.ukee.home.presenter.impl.MomentListPresenterImpl;
import com.ixvitix.ukee.home.repository.MomentRepository;
import com.ixvitix.ukee.home.di2.MomentRepositoryImpl;

public final class DynamicModule {
	public PresenterProvider<MomentListPresenter> providePresenter(@NonNull final MomentRepository repository) {
		return new PresenterProvider<MomentListPresenter>() {
			@NonNull
			@Override
			public MomentListPresenter createPresenter() {
				// Each call makes a new presenter, and each one shares the repository captured by
				// providePresenter.
				return new MomentListPresenterImpl(repository);
			}
		};
	}

	public MomentRepository provideView() {
		return new MomentRepositoryImpl();
	}
}

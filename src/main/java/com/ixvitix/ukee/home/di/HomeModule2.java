/*
 * Supplies the article parts: a new ArticleRepositoryImpl as the ArticleRepository, and a
 * PresenterProvider that builds ArticlePresenterImpl objects around a given repository.
 */
package com.ixvitix.ukee.home.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import com.ixvitix.ukee.home.presenter.impl.ArticlePresenterImpl;
import com.ixvitix.ukee.home.repository.ArticleRepository;
import com.ixvitix.ukee.home.di2.ArticleRepositoryImpl;

public final class HomeModule2 {
	public PresenterProvider<ArticlePresenter> providePresenter(@NonNull final ArticleRepository repository) {
		return new PresenterProvider<ArticlePresenter>() {
			@NonNull
			@Override
			public ArticlePresenter createPresenter() {
				// Every presenter created here shares the one repository captured by
				// providePresenter.
				return new ArticlePresenterImpl(repository);
			}
		};
	}

	public ArticleRepository provideView() {
		return new ArticleRepositoryImpl();
	}
}

/*
 * Defines how the article list's repository and presenter are made. provideRepository returns a
 * new ArticleRepositoryImpl per call. providePresenter wraps a given repository in a
 * PresenterProvider.
 */
package com.ixvitix.ukee.discover.component;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.discover.presenter.impl.ArticleListPresenterImpl;
import com.ixvitix.ukee.discover.repository.ArticleRepository;
import com.ixvitix.ukee.discover.repository.impl.ArticleRepositoryImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ArticlesModule {

    /**
     * The presenter is built lazily: each createPresenter call makes a new
     * ArticleListPresenterImpl, and every presenter from one provider shares the captured
     * repository.
     */
    public PresenterProvider<ArticleListPresenter> providePresenter(@NonNull final ArticleRepository repository) {
        return new PresenterProvider<ArticleListPresenter>() {
            @NonNull
            @Override
            public ArticleListPresenter createPresenter() {
                return new ArticleListPresenterImpl(repository);
            }
        };
    }

    public ArticleRepository provideRepository() {
        return new ArticleRepositoryImpl();
    }
}

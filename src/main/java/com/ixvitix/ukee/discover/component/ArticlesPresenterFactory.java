/*
 * Supplies PresenterProvider<ArticleListPresenter> values for DaggerArticlesComponent. Each get
 * pulls a repository from repositoryProvider and has ArticlesModule.providePresenter wrap it. The
 * module and provider are fixed at construction, and nothing is cached between calls.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.discover.repository.ArticleRepository;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticlesPresenterFactory implements Factory<PresenterProvider<ArticleListPresenter>> {
    private final ArticlesModule module;

    private final Provider<ArticleRepository> repositoryProvider;

    public ArticlesPresenterFactory(
            ArticlesModule module, Provider<ArticleRepository> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PresenterProvider<ArticleListPresenter> get() {
        // repositoryProvider.get() runs on every call; with ArticlesModelFactory behind it, each
        // returned PresenterProvider is bound to its own new ArticleRepositoryImpl. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.providePresenter(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterProvider<ArticleListPresenter>> create(
            ArticlesModule module, Provider<ArticleRepository> repositoryProvider) {
        return new ArticlesPresenterFactory(module, repositoryProvider);
    }
}

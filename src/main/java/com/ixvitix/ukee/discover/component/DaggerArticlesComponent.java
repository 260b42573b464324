/*
 * Wires the dependencies of the article list screen and injects them into an ArticlesActivity. The
 * Builder collects an optional ArticlesModule and a required CurrentUserProvider, and build hands
 * both to the private constructor. initialize creates the providers once. inject then runs
 * ArticlesActivityMembersInjector with the user and presenter providers. The repository and
 * presenter providers do not cache: each get builds a new repository, and a PresenterProvider
 * around it.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.discover.presenter.ArticleListPresenter;
import com.ixvitix.ukee.discover.repository.ArticleRepository;
import com.ixvitix.ukee.discover.view.impl.ArticlesActivity;
import com.ixvitix.ukee.discover.view.impl.ArticlesActivityMembersInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerArticlesComponent implements ArticlesInjector {
    private Provider<UserDO> userProvider;
    private Provider<PresenterProvider<ArticleListPresenter>> presenterProvider;
    private Provider<ArticleRepository> repositoryProvider;
    private MembersInjector<ArticlesActivity> articlesActivityMembersInjector;

    private DaggerArticlesComponent(Builder builder) {
        assert builder != null;

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The repository provider is assigned before the presenter factory that consumes it, and both
     * user and presenter providers exist before the members injector is created; reordering these
     * steps would pass null providers on.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.appComponent);

        this.repositoryProvider =
                ArticlesModelFactory.create(builder.module);

        this.presenterProvider =
                ArticlesPresenterFactory.create(builder.module, repositoryProvider);

        this.articlesActivityMembersInjector =
                ArticlesActivityMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(ArticlesActivity articlesActivity) {
        articlesActivityMembersInjector.injectMembers(articlesActivity);
    }

    /**
     * Adapts CurrentUserProvider to Provider<UserDO>; every get asks for the current user and
     * throws NullPointerException when that call returns null.
     */
    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            return Preconditions.checkNotNull(
                    currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private ArticlesModule module;
        private CurrentUserProvider appComponent;

        private Builder() {
        }

        /**
         * A default ArticlesModule fills a missing module, while a missing CurrentUserProvider
         * makes build throw IllegalStateException.
         */
        public ArticlesInjector build() {
            if (module == null) {
                this.module = new ArticlesModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerArticlesComponent(this);
        }

        public Builder setModule(ArticlesModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

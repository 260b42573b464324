/*
 * Injects an ArticleDetailPresenterImpl with the current user, a WebApiClient and a
 * DiscoverService. The Builder collects an optional ApiModule and a required CurrentUserProvider.
 * initialize builds one provider for each dependency: the user from CurrentUserProvider, and the
 * client and service from factories fed the same ApiModule. It then creates the presenter's
 * members injector from those three providers. Unlike the activity components in this package, the
 * target here is a presenter, not a view.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.api.service.DiscoverService;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.config.DiscoverServiceFactory;
import com.ixvitix.ukee.config.WebApiClientFactory;
import com.ixvitix.ukee.discover.presenter.impl.ArticleDetailPresenterImpl;
import com.ixvitix.ukee.discover.presenter.impl.ArticleDetailPresenterImpl_MembersInjector;
import com.ralbevex.webapi.subscriber.WebApiClient;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDiscoverServiceComponent implements DiscoverServiceInjector {
    private Provider<UserDO> userProvider;
    private Provider<WebApiClient> httpClientProvider;
    private Provider<DiscoverService> discoverServiceProvider;
    private MembersInjector<ArticleDetailPresenterImpl> articleDetailPresenterImplMembersInjector;

    private DaggerDiscoverServiceComponent(Builder builder) {
        assert builder != null;

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three providers must exist before the members injector is created, since create receives
     * them in this order: user, client, service.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.appComponent);

        this.httpClientProvider =
                WebApiClientFactory.create(builder.module);

        this.discoverServiceProvider =
                DiscoverServiceFactory.create(builder.module);

        this.articleDetailPresenterImplMembersInjector =
                ArticleDetailPresenterImpl_MembersInjector.create(
                        userProvider, httpClientProvider, discoverServiceProvider);
    }

    @Override
    public void inject(ArticleDetailPresenterImpl articleDetailPresenterImpl) {
        articleDetailPresenterImplMembersInjector.injectMembers(articleDetailPresenterImpl);
    }

    /**
     * Adapts CurrentUserProvider to Provider<UserDO>; get throws NullPointerException with the
     * message below whenever the current user is null.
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
        private ApiModule module;
        private CurrentUserProvider appComponent;

        private Builder() {
        }

        /**
         * Setter order does not matter; both values are only checked in build, and null arguments
         * throw NullPointerException here.
         */
        public Builder setModule(ApiModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * A missing ApiModule is replaced by a new default one, but a missing CurrentUserProvider
         * makes build throw IllegalStateException.
         */
        public DiscoverServiceInjector build() {
            if (module == null) {
                this.module = new ApiModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerDiscoverServiceComponent(this);
        }
    }
}

/*
 * Wires a HomeDiscoverActivity with a current-user provider and an article presenter provider,
 * using Dagger providers. The builder collects a required CurrentUserProvider and an optional
 * HomeModule2, and build() fills in a default module before the private constructor links the
 * providers in initialize(). The resulting members injector is the only state inject() uses, so
 * callers get the component from build() and then pass each activity to inject().
 */
package com.ixvitix.ukee.home.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.presenter.ArticlePresenter;
import com.ixvitix.ukee.home.repository.ArticleRepository;
import com.ixvitix.ukee.home.view.impl.HomeDiscoverActivity;
import com.ixvitix.ukee.home.view.impl.HomeDiscoverActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeDiscoverComponent implements HomeDiscoverActivityInjector {
    /**
     * Resolves the user again on every get(), so the activity receives whatever
     * CurrentUserProvider returns at injection time, not at build time.
     */
    private Provider<UserDO> userProvider;
    private Provider<ArticleRepository> articleRepositoryProvider;
    private Provider<PresenterProvider<ArticlePresenter>> articlePresenterProvider;
    private MembersInjector<HomeDiscoverActivity> injector;

    private HomeDiscoverComponent(HomeDiscoverComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeDiscoverComponentBuilder builder() {
        return new HomeDiscoverComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeDiscoverComponentBuilder builder) {
        this.userProvider = new UserProvider(builder.currentUserProvider);
        // The repository provider is created first because the presenter factory below takes it as
        // input, and the members injector comes last because it needs both finished providers.
        this.articleRepositoryProvider = HomeModuleViewFactory.create(builder.homeModule2);
        this.articlePresenterProvider = HomeModulePresenterFactory.create(builder.homeModule2, articleRepositoryProvider);
        this.injector = HomeDiscoverActivity_MembersInjector.create(userProvider, articlePresenterProvider);
    }

    @Override
    public void inject(HomeDiscoverActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class HomeDiscoverComponentBuilder {
        private HomeModule2 homeModule2;
        private CurrentUserProvider currentUserProvider;

        private HomeDiscoverComponentBuilder() {
        }

        public HomeDiscoverComponentBuilder currentUserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = Preconditions.checkNotNull(currentUserProvider);
            return this;
        }

        public HomeDiscoverComponentBuilder homeModule2(HomeModule2 homeModule2) {
            this.homeModule2 = Preconditions.checkNotNull(homeModule2);
            return this;
        }

        /**
         * A missing HomeModule2 is replaced by a fresh instance, but a missing CurrentUserProvider
         * throws IllegalStateException naming the class; the setters already reject null, so null
         * here only means the setter was never called.
         */
        public HomeDiscoverActivityInjector build() {
            if (homeModule2 == null) {
                this.homeModule2 = new HomeModule2();
            }
            if (currentUserProvider == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new HomeDiscoverComponent(this);
        }
    }

    private static class UserProvider implements Provider<UserDO> {
        private final CurrentUserProvider currentUserProvider;

        UserProvider(CurrentUserProvider currentUserProvider) {
            this.currentUserProvider = currentUserProvider;
        }

        @Override
        public UserDO get() {
            // A null current user throws NullPointerException with this message, so injection
            // fails rather than storing a null user.
            return Preconditions.checkNotNull(currentUserProvider.get(), "Cannot return null from a non-@Nullable component method");
        }
    }
}

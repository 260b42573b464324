/*
 * Injects a CompeteActivity with the current user and a PresenterProvider for TrainingPresenter.
 * The Builder supplies a FriendRankModule, defaulting to a new instance, and a CurrentUserProvider
 * that must be set. init builds a TrainingRecordApi provider from the module and chains it into
 * the presenter provider factory. It then passes that provider and the user provider to the
 * activity's members injector, which inject() reuses on every call.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.TrainingRecordApi;
import com.ixvitix.ukee.friend.presenter.TrainingPresenter;
import com.ixvitix.ukee.friend.view.impl.CompeteActivity;
import com.ixvitix.ukee.friend.view.impl.CompeteActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompeteComponentImpl implements CompeteMembersInjector {
    private Provider<UserDO> userProvider;
    private Provider<TrainingRecordApi> modelProvider;
    private Provider<PresenterProvider<TrainingPresenter>> presenterProvider;
    private MembersInjector<CompeteActivity> injector;

    private CompeteComponentImpl(Builder builder) {
        // The assert runs only when assertions are enabled. The constructor is private and called
        // only from build(), which passes this, so the builder is non-null on that path anyway.
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        // Both factories receive the same module instance, and modelProvider must exist before the
        // presenter factory is created with it.
        this.modelProvider = FriendRankModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                FriendRankModuleProviderFactory.create(builder.module, modelProvider);

        this.injector = CompeteActivity_MembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(CompeteActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private FriendRankModule module;

        private CurrentUserProvider component;

        private Builder() {
        }

        /**
         * A missing module is replaced by a default. A missing CurrentUserProvider throws
         * IllegalStateException naming that type's canonical class name.
         */
        public CompeteMembersInjector build() {
            if (module == null) {
                this.module = new FriendRankModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new CompeteComponentImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setModule(FriendRankModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // A null user is rejected with NullPointerException at each get(), not at build time,
            // because the CurrentUserProvider is only queried here.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}

/*
 * Supplies a TrainSignInActivity with the current user and a provider of
 * PresenterProvider<MomentContract>. SignInModule, created by default when absent, yields a
 * MomentApi provider, and that provider feeds the presenter provider factory. The presenter
 * provider and the user provider both go into the activity's members injector. A
 * CurrentUserProvider must be set on the builder before build, and inject works only on a built
 * component.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.contract.MomentApi;
import com.ixvitix.ukee.train.presenter.MomentContract;
import com.ixvitix.ukee.train.view.impl.TrainSignInActivity;
import com.ixvitix.ukee.train.view.impl.TrainSignInActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrainSignInActivityComponent implements SignInActivityInjector {

    /**
     * Wraps the builder's CurrentUserProvider; the user is read on each get, not at build time.
     */
    private Provider<UserDO> userProvider;

    private Provider<MomentApi> modelProvider;

    private Provider<PresenterProvider<MomentContract>> presenterProvider;

    private MembersInjector<TrainSignInActivity> membersInjector;

    public static Builder builder() {
        return new Builder();
    }

    private TrainSignInActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        this.userProvider = new AppComponentUserProvider(builder.appComponent);
        this.modelProvider = SignInServiceFactory.create(builder.signInModule);
        // Uses modelProvider, so it must follow the line above; the same SignInModule instance
        // backs both providers.
        this.presenterProvider = SignInPresenterProviderFactory.create(builder.signInModule, modelProvider);
        // Combines the user and presenter providers; it comes last because it reads both fields
        // just set.
        this.membersInjector = TrainSignInActivityMembersInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(TrainSignInActivity trainSignInActivity) {
        membersInjector.injectMembers(trainSignInActivity);
    }

    public static final class Builder {
        private SignInModule signInModule;

        private CurrentUserProvider appComponent;

        private Builder() {
        }

        public SignInActivityInjector build() {
            if (signInModule == null) {
                this.signInModule = new SignInModule();
            }
            if (appComponent == null) {
                // A missing user source stops the build with IllegalStateException; only the
                // module has a default.
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new TrainSignInActivityComponent(this);
        }

        public Builder appComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder signInModule(SignInModule signInModule) {
            this.signInModule = Preconditions.checkNotNull(signInModule);
            return this;
        }
    }

    /**
     * Bridges CurrentUserProvider to javax.inject.Provider; a null user on get becomes a
     * NullPointerException with the message below.
     */
    private static class AppComponentUserProvider implements Provider<UserDO> {
        private final CurrentUserProvider appComponent;

        AppComponentUserProvider(CurrentUserProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserDO get() {
            UserDO result = appComponent.get();
            return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
        }
    }
}

/*
 * Wires the dependencies of the invite-friend screen and injects them into an
 * InviteFriendActivity. The Builder collects an optional InviteModule and a required
 * CurrentUserProvider. initialize builds, in order, the user provider, a DiscoverFeature provider
 * and a presenter provider that turns each feature into a PresenterProvider<DiscoverPresenter>. It
 * then builds the activity injector from the user and presenter providers. inject delegates to
 * that injector for each activity.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;
import com.ixvitix.ukee.discover.repository.DiscoverFeature;
import com.ixvitix.ukee.discover.view.impl.InviteFriendActivity;
import com.ixvitix.ukee.discover.view.impl.InviteFriendActivityInjector;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInviteComponent implements InviteInjector {
    private Provider<UserDO> userProvider;
    private Provider<PresenterProvider<DiscoverPresenter>> presenterProvider;
    private Provider<DiscoverFeature> discoverFeatureProvider;
    private MembersInjector<InviteFriendActivity> inviteFriendActivityMembersInjector;

    private DaggerInviteComponent(Builder builder) {
        assert builder != null;

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * discoverFeatureProvider has to be set before InvitePresenterFactory.create receives it, and
     * the activity injector is created last, after both of its providers exist.
     */
    private void initialize(final Builder builder) {

        this.userProvider = new UserProvider(builder.appComponent);

        this.discoverFeatureProvider =
                InviteModelFactory.create(builder.module);

        this.presenterProvider =
                InvitePresenterFactory.create(builder.module, discoverFeatureProvider);

        this.inviteFriendActivityMembersInjector = InviteFriendActivityInjector.create(userProvider, presenterProvider);
    }

    @Override
    public void inject(InviteFriendActivity inviteFriendActivity) {
        inviteFriendActivityMembersInjector.injectMembers(inviteFriendActivity);
    }

    /**
     * Adapts CurrentUserProvider to Provider<UserDO>, rejecting a null current user with
     * NullPointerException on every get.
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
        private InviteModule module;
        private CurrentUserProvider appComponent;

        private Builder() {
        }

        /**
         * A missing InviteModule defaults to a new one; a missing CurrentUserProvider makes build
         * throw IllegalStateException.
         */
        public InviteInjector build() {
            if (module == null) {
                this.module = new InviteModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerInviteComponent(this);
        }

        public Builder setAppComponent(CurrentUserProvider appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(InviteModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}

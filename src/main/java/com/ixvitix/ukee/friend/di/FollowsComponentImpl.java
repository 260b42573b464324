/*
 * Injects a FollowsActivity with the current user and a PresenterProvider for FriendListPresenter.
 * The Builder accepts a FollowsModule, replaced by a new one when absent, and a
 * CurrentUserProvider without which build() fails. init derives a ContactsRelationApi provider
 * from the module, feeds it into the presenter provider factory, and combines the result with the
 * user provider in the activity's members injector. inject() reuses that injector for every
 * activity passed in.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;
import com.ixvitix.ukee.friend.view.impl.FollowsActivity;
import com.ixvitix.ukee.friend.view.impl.FollowsActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FollowsComponentImpl implements FollowsMembersInjector {
        private Provider<UserDO> userProvider;
        private Provider<ContactsRelationApi> modelProvider;
        private Provider<PresenterProvider<FriendListPresenter>> presenterProvider;
        private MembersInjector<FollowsActivity> injector;

        private FollowsComponentImpl(Builder builder) {
            assert builder != null;
            init(builder);
        }

        public static Builder builder() {
            return new Builder();
        }

    /**
     * The providers must be assigned in this sequence. The presenter factory takes modelProvider,
     * and the injector takes userProvider and presenterProvider, so each must already be set when
     * it is read.
     */
    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = FollowsModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                FollowsModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =FollowsActivity_MembersInjector.create(userProvider,presenterProvider);
    }

        @Override
        public void inject(FollowsActivity activity) {
            injector.injectMembers(activity);
        }

        public static final class Builder {
            private FollowsModule module;

            private CurrentUserProvider component;

            private Builder() {
            }

            /**
             * The module falls back to a default. The CurrentUserProvider does not, so build()
             * throws IllegalStateException when setComponent was never called.
             */
            public FollowsMembersInjector build() {
                if (module == null) {
                    this.module = new FollowsModule();
                }
                if (component == null) {
                    throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
                }
                return new FollowsComponentImpl(this);
            }

            /**
             * checkNotNull throws NullPointerException for null and otherwise stores the provider,
             * returning the builder for chaining.
             */
            public Builder setComponent(CurrentUserProvider component) {
                this.component = Preconditions.checkNotNull(component);
                return this;
            }

            public Builder setModule(FollowsModule module) {
                this.module = Preconditions.checkNotNull(module);
                return this;
            }
        }

        // Supplies the user exposed by the parent component.
        private static class UserProvider implements Provider<UserDO> {

            @Override
            public UserDO get() {
                // Queries the CurrentUserProvider on each get() rather than keeping the user. A
                // null return is turned into a NullPointerException with this message.
                return Preconditions.checkNotNull(
                        component.get(), "Cannot return null from a non-@Nullable component method");
            }

            private final CurrentUserProvider component;

            UserProvider(CurrentUserProvider component) {
                this.component = component;
            }
        }
    }

/*
 * Injects a UkeeRankActivity with the current user and a PresenterProvider for EmptyPresenter. The
 * Builder holds an UkeeRankModule, defaulting to a new one, and a CurrentUserProvider that build()
 * requires. init derives a FriendMarker provider from the module and feeds it to the presenter
 * provider factory. It then combines the result with the user provider in the activity's members
 * injector, and inject() calls that injector for each activity.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.FriendMarker;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;
import com.ixvitix.ukee.friend.view.impl.UkeeRankActivity;
import com.ixvitix.ukee.friend.view.impl.UkeeRankActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UkeeRankComponentImpl implements UkeeRankMembersInjector{
    private Provider<UserDO> userProvider;
    private Provider<FriendMarker> modelProvider;
    private Provider<PresenterProvider<EmptyPresenter>> presenterProvider;
    private MembersInjector<UkeeRankActivity> injector;

    private UkeeRankComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The model provider comes before the presenter provider that receives it. The injector is
     * created last from the completed user and presenter providers.
     */
    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider = UkeeRankModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                UkeeRankModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =UkeeRankActivity_MembersInjector.create(userProvider,presenterProvider);
    }

    @Override
    public void inject(UkeeRankActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private UkeeRankModule module;

        private CurrentUserProvider component;

        private Builder() {}

        /**
         * The module gets a default instance if unset. A missing CurrentUserProvider throws
         * IllegalStateException naming the CurrentUserProvider class.
         */
        public UkeeRankMembersInjector build() {
            if (module == null) {
                this.module = new UkeeRankModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new UkeeRankComponentImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Optional: without this call build() creates an UkeeRankModule. A null argument throws
         * NullPointerException.
         */
        public Builder setModule(UkeeRankModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // Re-reads the user from the CurrentUserProvider on every get() and converts a null
            // into a NullPointerException with this message.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}

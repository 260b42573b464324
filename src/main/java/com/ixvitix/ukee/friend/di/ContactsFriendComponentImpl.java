/*
 * Injects a ContactsFriendActivity with the current user and a PresenterProvider for
 * FollowPresenter. The Builder holds a ContactsFriendModule, created by default if none is given,
 * and a CurrentUserProvider that build() insists on. init turns the module into a
 * ContactsFollowApi provider and feeds it to the presenter provider factory. It hands the user and
 * presenter providers to the activity's members injector, and inject() simply forwards the
 * activity to that injector.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.ContactsFollowApi;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;
import com.ixvitix.ukee.friend.view.impl.ContactsFriendActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsFriendActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsFriendComponentImpl implements ContactsFriendMembersInjector{
    private Provider<UserDO> userProvider;
    private Provider<ContactsFollowApi> modelProvider;
    private Provider<PresenterProvider<FollowPresenter>> presenterProvider;
    private MembersInjector<ContactsFriendActivity> injector;

    private ContactsFriendComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps follow the dependency chain: user and API providers first, then the presenter provider
     * that takes the API provider, then the injector that takes the user and presenter providers.
     * Swapping any two would pass a null field along.
     */
    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider =
                ContactsFriendModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                ContactsFriendModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =ContactsFriendActivity_MembersInjector.create(userProvider,presenterProvider);
    }

    @Override
    public void inject(ContactsFriendActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private ContactsFriendModule module;

        private CurrentUserProvider component;

        private Builder() {}

        /**
         * The module is optional and defaults here. The component is mandatory, and without it
         * build() throws IllegalStateException before any wiring happens.
         */
        public ContactsFriendMembersInjector build() {
            if (module == null) {
                this.module = new ContactsFriendModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new ContactsFriendComponentImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Optional: if this is skipped, build() creates a ContactsFriendModule. Passing null is
         * rejected with NullPointerException.
         */
        public Builder setModule(ContactsFriendModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // Delegates to the parent CurrentUserProvider on every call and turns a null user into
            // a NullPointerException with this message.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}

/*
 * Injects an AddFriendActivity with the current user and a PresenterProvider for MomentPresenter.
 * The Builder takes a FriendCoreModule, which falls back to a new one, and a CurrentUserProvider,
 * which is required. build() passes itself to the private constructor, and init wires each
 * provider once. The MomentApi provider feeds the presenter provider. The user and presenter
 * providers then feed the members injector that inject() delegates to, so one instance can inject
 * many activities.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.MomentApi;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity;
import com.ixvitix.ukee.friend.view.impl.AddFriendActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddFriendComponentImpl implements AddFriendMembersInjector{
    private Provider<UserDO> userProvider;
    private Provider<MomentApi> modelProvider;
    private Provider<PresenterProvider<MomentPresenter>> presenterProvider;
    private MembersInjector<AddFriendActivity> injector;

    private AddFriendComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order is required here. modelProvider must be set before it is passed to the presenter
     * factory, and the injector needs both earlier providers. If either step moved later, it would
     * receive a still-null field.
     */
    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider =
                FriendCoreModuleProvideFactory.create(builder.module);

        this.presenterProvider =
                FriendCoreModuleProviderFactory.create(builder.module, modelProvider);

        this.injector =AddFriendActivity_MembersInjector.create(userProvider,presenterProvider);
    }

    @Override
    public void inject(AddFriendActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private FriendCoreModule module;

        private CurrentUserProvider component;

        private Builder() {}

        public AddFriendMembersInjector build() {
            if (module == null) {
                this.module = new FriendCoreModule();
            }
            // This check runs after the module default is applied. Without a CurrentUserProvider
            // the UserProvider would have nothing to read, so build() throws IllegalStateException
            // instead.
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new AddFriendComponentImpl(this);
        }

        public Builder setComponent(CurrentUserProvider component) {
            // checkNotNull throws NullPointerException on null, so once a component is set it
            // can't be cleared through this setter.
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setModule(FriendCoreModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // No copy of the user is kept: each get() asks the CurrentUserProvider again. A null
            // answer becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}

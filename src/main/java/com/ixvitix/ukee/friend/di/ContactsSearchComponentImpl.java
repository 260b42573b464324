/*
 * Injects a ContactsSearchActivity with the current user and a PresenterProvider for
 * SearchPresenter. The Builder collects a ContactsSearchModule, defaulting to a new one, and a
 * required CurrentUserProvider. init makes a SearchContactsApi provider from the module and wraps
 * it in SearchPresenterFactory. On each get(), that factory asks the module for a presenter
 * provider built from the API. Both the user and presenter providers go to the activity's members
 * injector, which inject() calls.
 */
package com.ixvitix.ukee.friend.di;

import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.friend.api.SearchContactsApi;
import com.ixvitix.ukee.friend.presenter.SearchPresenter;
import com.ixvitix.ukee.friend.view.impl.ContactsSearchActivity;
import com.ixvitix.ukee.friend.view.impl.ContactsSearchActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsSearchComponentImpl implements ContactsSearchMembersInjector {

    private Provider<UserDO> userProvider;
    private Provider<SearchContactsApi> modelProvider;
    private Provider<PresenterProvider<SearchPresenter>> presenterProvider;
    private MembersInjector<ContactsSearchActivity> injector;

    private ContactsSearchComponentImpl(Builder builder) {
        assert builder != null;
        init(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void init(final Builder builder) {

        this.userProvider = new UserProvider(builder.component);
        this.modelProvider =
                ContactsSearchModuleProvideFactory.create(builder.module);

        // SearchPresenterFactory reads modelProvider on every get(), so modelProvider has to be
        // assigned before this line. The same module instance serves both factories.
        this.presenterProvider =
                SearchPresenterFactory.create(builder.module, modelProvider);

        this.injector =ContactsSearchActivity_MembersInjector.create(userProvider,presenterProvider);
    }

    @Override
    public void inject(ContactsSearchActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private ContactsSearchModule module;

        private CurrentUserProvider component;

        private Builder() {}

        /**
         * Defaults only the module. A missing CurrentUserProvider makes build() throw
         * IllegalStateException rather than produce a component whose UserProvider has no source.
         */
        public ContactsSearchMembersInjector build() {
            if (module == null) {
                this.module = new ContactsSearchModule();
            }
            if (component == null) {
                throw new IllegalStateException(CurrentUserProvider.class.getCanonicalName() + " must be set");
            }
            return new ContactsSearchComponentImpl(this);
        }

        /**
         * Null is refused with NullPointerException, so after this call build() will not fail on
         * the component check.
         */
        public Builder setComponent(CurrentUserProvider component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public Builder setModule(ContactsSearchModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    // Supplies the user exposed by the parent component.
    private static class UserProvider implements Provider<UserDO> {

        @Override
        public UserDO get() {
            // Each call goes back to the CurrentUserProvider, with nothing cached. A null result
            // throws NullPointerException with this message.
            return Preconditions.checkNotNull(
                    component.get(), "Cannot return null from a non-@Nullable component method");
        }

        private final CurrentUserProvider component;

        UserProvider(CurrentUserProvider component) {
            this.component = component;
        }
    }
}

/*
 * Supplies a PresenterProvider of FollowPresenter by taking a ContactsFollowApi from the injected
 * Provider and passing it to ContactsFriendModule.providePresenterProvider. The api Provider must
 * be built before this factory, so values flow from the api source, through this factory, into a
 * PresenterProvider that creates presenters on demand. A null result from the module is turned
 * into a NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsFollowApi;
import com.ixvitix.ukee.friend.presenter.FollowPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class ContactsFriendModuleProviderFactory
        implements Factory<PresenterProvider<FollowPresenter>> {
    private final ContactsFriendModule module;
    private final Provider<ContactsFollowApi> provider;

    public ContactsFriendModuleProviderFactory(
            ContactsFriendModule module, Provider<ContactsFollowApi> provider) {
        // Both asserts run only when assertions are enabled; otherwise a null argument surfaces as
        // a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<FollowPresenter>> create(
            ContactsFriendModule module, Provider<ContactsFollowApi> provider) {
        return new ContactsFriendModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<FollowPresenter> get() {
        // provider.get() is called on every get(), so two calls can yield PresenterProviders
        // backed by different api objects.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

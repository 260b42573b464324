/*
 * Supplies a PresenterProvider of FanPresenter by pulling a ContactsListApi from the injected
 * Provider and handing it to AddFriendModule.providePresenterProvider. The api Provider has to
 * exist before this factory is built, so data flows from the api source, through this factory,
 * into the PresenterProvider that later creates presenters. A null result from the module is
 * rejected with a NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsListApi;
import com.ixvitix.ukee.friend.presenter.FanPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class AddFriendModuleProviderFactory implements Factory<PresenterProvider<FanPresenter>> {
    private final AddFriendModule module;
    private final Provider<ContactsListApi> provider;

    public AddFriendModuleProviderFactory(
            AddFriendModule module, Provider<ContactsListApi> provider) {
        // These asserts run only when assertions are enabled; without them a null argument
        // surfaces as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<FanPresenter>> create(
            AddFriendModule module, Provider<ContactsListApi> provider) {
        return new AddFriendModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<FanPresenter> get() {
        // provider.get() runs on every call, so each returned PresenterProvider may wrap a
        // different api instance.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

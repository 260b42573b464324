/*
 * Supplies a PresenterProvider of FriendListPresenter by taking a ContactsRelationApi from the
 * injected Provider and passing it to FollowsModule.providePresenterProvider. The api Provider
 * must exist before this factory is built, so values flow from the api source, through this
 * factory, into a PresenterProvider that creates presenters later. A null result from the module
 * becomes a NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.ContactsRelationApi;
import com.ixvitix.ukee.friend.presenter.FriendListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class FollowsModuleProviderFactory
        implements Factory<PresenterProvider<FriendListPresenter>> {
    private final FollowsModule module;
    private final Provider<ContactsRelationApi> provider;

    public FollowsModuleProviderFactory(
            FollowsModule module, Provider<ContactsRelationApi> provider) {
        // Both asserts run only when assertions are enabled; without them a null argument surfaces
        // as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<FriendListPresenter>> create(
            FollowsModule module, Provider<ContactsRelationApi> provider) {
        return new FollowsModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<FriendListPresenter> get() {
        // provider.get() runs on every call, so each returned PresenterProvider may hold a
        // different api instance.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

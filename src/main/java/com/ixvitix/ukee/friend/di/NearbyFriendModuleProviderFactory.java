/*
 * Supplies a PresenterProvider of NearbyPresenter by taking a UserFollowApi from the injected
 * Provider and passing it to NearbyFriendModule.providePresenterProvider. The api Provider has to
 * exist before this factory is built, so values flow from the api source, through this factory,
 * into a PresenterProvider that creates presenters later. A null module result becomes a
 * NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.UserFollowApi;
import com.ixvitix.ukee.friend.presenter.NearbyPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class NearbyFriendModuleProviderFactory
        implements Factory<PresenterProvider<NearbyPresenter>> {
    private final NearbyFriendModule module;
    private final Provider<UserFollowApi> provider;

    public NearbyFriendModuleProviderFactory(
            NearbyFriendModule module, Provider<UserFollowApi> provider) {
        // Both asserts run only when assertions are enabled; otherwise a null argument fails
        // inside get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<NearbyPresenter>> create(
            NearbyFriendModule module, Provider<UserFollowApi> provider) {
        return new NearbyFriendModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<NearbyPresenter> get() {
        // provider.get() runs on every call, so each returned PresenterProvider may wrap a
        // different api instance.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

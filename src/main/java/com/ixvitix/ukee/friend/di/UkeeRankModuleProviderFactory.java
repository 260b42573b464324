/*
 * Supplies a PresenterProvider of EmptyPresenter by taking a FriendMarker from the injected
 * Provider and handing it to UkeeRankModule.providePresenterProvider. The FriendMarker Provider
 * must be built first and passed in, so values flow from that source, through this factory, into a
 * PresenterProvider that creates presenters on demand. A null module result becomes a
 * NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.FriendMarker;
import com.ixvitix.ukee.friend.presenter.EmptyPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class UkeeRankModuleProviderFactory
        implements Factory<PresenterProvider<EmptyPresenter>> {
    private final UkeeRankModule module;
    private final Provider<FriendMarker> provider;

    public UkeeRankModuleProviderFactory(UkeeRankModule module, Provider<FriendMarker> provider) {
        // These asserts run only with assertions enabled; otherwise a null argument fails inside
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<EmptyPresenter>> create(
            UkeeRankModule module, Provider<FriendMarker> provider) {
        return new UkeeRankModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<EmptyPresenter> get() {
        // provider.get() is called each time, so separate calls may wrap different FriendMarker
        // objects.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

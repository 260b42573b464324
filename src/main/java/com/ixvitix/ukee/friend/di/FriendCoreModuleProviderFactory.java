/*
 * Supplies a PresenterProvider of MomentPresenter by taking a MomentApi from the injected Provider
 * and handing it to FriendCoreModule.providePresenterProvider. The api Provider has to be built
 * first and passed in, so values flow from the api source, through this factory, into a
 * PresenterProvider that creates presenters on demand. A null module result becomes a
 * NullPointerException.
 */
package com.ixvitix.ukee.friend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.friend.api.MomentApi;
import com.ixvitix.ukee.friend.presenter.MomentPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import javax.inject.Provider;

public final class FriendCoreModuleProviderFactory
        implements Factory<PresenterProvider<MomentPresenter>> {
    private final FriendCoreModule module;
    private final Provider<MomentApi> provider;

    public FriendCoreModuleProviderFactory(FriendCoreModule module, Provider<MomentApi> provider) {
        // These asserts run only with assertions enabled; otherwise a null argument fails inside
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<PresenterProvider<MomentPresenter>> create(
            FriendCoreModule module, Provider<MomentApi> provider) {
        return new FriendCoreModuleProviderFactory(module, provider);
    }

    @Override
    public PresenterProvider<MomentPresenter> get() {
        // provider.get() is called each time, so separate calls may wrap different api objects.
        return Preconditions.checkNotNull(
                module.providePresenterProvider(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies PresenterProvider<DiscoverPresenter> values for DaggerInviteComponent. Each get asks
 * discoverFeatureProvider for a feature and lets InviteModule.providePresenter wrap it. The module
 * and provider are fixed at construction, and nothing is cached.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.presenter.DiscoverPresenter;
import com.ixvitix.ukee.discover.repository.DiscoverFeature;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvitePresenterFactory implements Factory<PresenterProvider<DiscoverPresenter>> {
    private final InviteModule module;

    private final Provider<DiscoverFeature> discoverFeatureProvider;

    public InvitePresenterFactory(
            InviteModule module, Provider<DiscoverFeature> discoverFeatureProvider) {
        assert module != null;
        this.module = module;
        assert discoverFeatureProvider != null;
        this.discoverFeatureProvider = discoverFeatureProvider;
    }

    @Override
    public PresenterProvider<DiscoverPresenter> get() {
        // The feature is fetched anew on every call; behind InviteModelFactory that means each
        // PresenterProvider holds its own DiscoverFeatureImpl. A null result throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(
                module.providePresenter(discoverFeatureProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PresenterProvider<DiscoverPresenter>> create(
            InviteModule module, Provider<DiscoverFeature> discoverFeatureProvider) {
        return new InvitePresenterFactory(module, discoverFeatureProvider);
    }
}

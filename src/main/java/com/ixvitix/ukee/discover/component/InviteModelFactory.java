/*
 * Supplies DiscoverFeature instances by calling InviteModule.provideFeature on each get, so every
 * call yields a new DiscoverFeatureImpl. DaggerInviteComponent obtains it through the static
 * create method.
 */
package com.ixvitix.ukee.discover.component;

import com.ixvitix.ukee.discover.repository.DiscoverFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteModelFactory implements Factory<DiscoverFeature> {
    private final InviteModule module;

    public InviteModelFactory(InviteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DiscoverFeature get() {
        // A null feature throws NullPointerException with this message instead of reaching the
        // presenter factory.
        return Preconditions.checkNotNull(
                module.provideFeature(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiscoverFeature> create(InviteModule module) {
        return new InviteModelFactory(module);
    }
}

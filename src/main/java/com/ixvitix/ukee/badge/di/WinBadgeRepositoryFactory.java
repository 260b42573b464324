/*
 * Dagger factory that calls WinBadgeModule.provideRepository on every get and returns the new
 * repository.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeRepository;

public final class WinBadgeRepositoryFactory implements dagger.internal.Factory {
    private final WinBadgeModule module;


    public WinBadgeRepositoryFactory(WinBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<BadgeRepository> create(WinBadgeModule module){
        return new WinBadgeRepositoryFactory(module);
    }

    /**
     * If the module returns null, this throws NullPointerException with the message.
     */
    public BadgeRepository provideRepository() {
        return dagger.internal.Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideRepository();
    }
}

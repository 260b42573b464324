/*
 * Dagger factory that forwards each get to ShareBadgeModule.provideRepository, so each call yields
 * a new BadgeSourceImpl.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeSource;

public final class ShareBadgeRepositoryFactory implements dagger.internal.Factory {
    private final ShareBadgeModule module;


    public ShareBadgeRepositoryFactory(ShareBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<BadgeSource> create(ShareBadgeModule module){
        return new ShareBadgeRepositoryFactory(module);
    }

    /**
     * Throws NullPointerException with the message if the module returns null.
     */
    public BadgeSource provideRepository() {
        return dagger.internal.Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideRepository();
    }
}

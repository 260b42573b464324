package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeSource;

/**
 * Asks ShareBadgeModule again on every request. Nothing is cached in this factory.
 */
public final class ShareBadgeRepositoryFactory implements b.a.a_2 {
    private final ShareBadgeModule module;


    public ShareBadgeRepositoryFactory(ShareBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<BadgeSource> create(ShareBadgeModule module){
        return new ShareBadgeRepositoryFactory(module);
    }

    public BadgeSource provideRepository() {
        return b.a.b_2.a(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideRepository();
    }
}

package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.BadgeRepository;

/**
 * Asks WinBadgeModule again on every request. Nothing is cached in this factory.
 */
public final class WinBadgeRepositoryFactory implements b.a.a_2 {
    private final WinBadgeModule module;


    public WinBadgeRepositoryFactory(WinBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<BadgeRepository> create(WinBadgeModule module){
        return new WinBadgeRepositoryFactory(module);
    }

    public BadgeRepository provideRepository() {
        return b.a.b_2.a(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideRepository();
    }
}

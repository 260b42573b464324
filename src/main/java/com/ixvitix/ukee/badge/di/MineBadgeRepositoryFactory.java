package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;

/**
 * Asks MineBadgeModule again on every request. Nothing is cached in this factory.
 */
public final class MineBadgeRepositoryFactory implements b.a.a_2 {
    private final MineBadgeModule module;


    public MineBadgeRepositoryFactory(MineBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<AllBadgeTypesRepository> create(MineBadgeModule module){
        return new MineBadgeRepositoryFactory(module);
    }

    public AllBadgeTypesRepository provideRepository() {
        return b.a.b_2.a(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideRepository();
    }
}

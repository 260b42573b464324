/*
 * Dagger factory that calls MineBadgeModule.provideRepository on every get, so each call returns a
 * new repository. A null result throws NullPointerException.
 */
package com.ixvitix.ukee.badge.di;

import com.ixvitix.ukee.badge.data.AllBadgeTypesRepository;

public final class MineBadgeRepositoryFactory implements dagger.internal.Factory {
    private final MineBadgeModule module;


    public MineBadgeRepositoryFactory(MineBadgeModule module){
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<AllBadgeTypesRepository> create(MineBadgeModule module){
        return new MineBadgeRepositoryFactory(module);
    }

    public AllBadgeTypesRepository provideRepository() {
        return dagger.internal.Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideRepository();
    }
}

/*
 * Exposes ModifyPasswordModule.provideRepository as a Factory that caches nothing, so each get
 * yields a new PasswordApi from the module.
 */
package com.ixvitix.ukee.setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.ixvitix.ukee.setting.service.PasswordApi;

public final class ModifyPasswordRepositoryFactory implements Factory<PasswordApi> {
    private final ModifyPasswordModule module;

    /**
     * The assert is checked only with assertions enabled. A null module would otherwise fail at
     * the first get.
     */
    public ModifyPasswordRepositoryFactory(final ModifyPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PasswordApi> create(final ModifyPasswordModule module) {
        return new ModifyPasswordRepositoryFactory(module);
    }

    @Override
    public PasswordApi get() {
        return provideRepository();
    }

    public PasswordApi provideRepository() {
        // A null module result throws NullPointerException here, before it could reach the
        // presenter wiring.
        return Preconditions.checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

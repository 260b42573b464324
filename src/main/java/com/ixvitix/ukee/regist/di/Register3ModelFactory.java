/*
 * Supplies a RegistUserService by calling Register3Module.provideModel() on each get(), which
 * gives a new instance each time. A null result is rejected with NullPointerException.
 */
package com.ixvitix.ukee.regist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.regist.service.RegistUserService;

public final class Register3ModelFactory implements Factory<RegistUserService> {
    private final Register3Module module;

    public Register3ModelFactory(Register3Module module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RegistUserService> create(Register3Module module) {
        return new Register3ModelFactory(module);
    }

    @Override
    public RegistUserService get() {
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

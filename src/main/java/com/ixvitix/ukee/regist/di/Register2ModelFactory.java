/*
 * Supplies a RegistSmsService by calling Register2Module.provideModel() on each get(), so every
 * call returns a new instance. A null result fails with NullPointerException instead of reaching
 * the presenter.
 */
package com.ixvitix.ukee.regist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.regist.service.RegistSmsService;

public final class Register2ModelFactory implements Factory<RegistSmsService> {
    private final Register2Module module;

    public Register2ModelFactory(Register2Module module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<RegistSmsService> create(Register2Module module) {
        return new Register2ModelFactory(module);
    }

    @Override
    public RegistSmsService get() {
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies an SmsCodeSender by calling RegisterModule.provideModel() on every get(), so each call
 * gives a new instance. A null result is rejected with NullPointerException.
 */
package com.ixvitix.ukee.regist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ixvitix.ukee.regist.service.SmsCodeSender;

public final class RegisterModelFactory implements Factory<SmsCodeSender> {
    private final RegisterModule module;

    public RegisterModelFactory(RegisterModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SmsCodeSender> create(RegisterModule module) {
        return new RegisterModelFactory(module);
    }

    @Override
    public SmsCodeSender get() {
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

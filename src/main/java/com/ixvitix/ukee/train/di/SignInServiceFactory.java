/*
 * Hands out the sign-in screen's MomentApi; each get calls provideService, which creates a new
 * one.
 */
package com.ixvitix.ukee.train.di;

import com.ixvitix.ukee.train.contract.MomentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInServiceFactory implements Factory<MomentApi> {
    private final SignInModule module;

    public SignInServiceFactory(SignInModule module){
        assert module != null;
        this.module = module;
    }

    public static Factory<MomentApi> create(SignInModule module){
        return new SignInServiceFactory(module);
    }

    @Override
    public MomentApi get(){
        // A null service is rejected with NullPointerException.
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.service.AboutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes HelpModule.provideHelp as a Factory. With no caching, each get yields a new
 * AboutApiImpl.
 */
public final class HelpModule_ProvideFactory implements Factory<AboutApi> {
    private final HelpModule module;

    public HelpModule_ProvideFactory(HelpModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<AboutApi> create(HelpModule module) {
        return new HelpModule_ProvideFactory(module);
    }

    @Override
    public AboutApi get() {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNull(module.provideHelp(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Acts as the EmptySettingApi source that DaggerAboutActivityComponent passes into
 * HelpModule_ProvideWrapperFactory.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.service.EmptySettingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes HelpModule.provideHelp as a Factory. With no caching, each get yields a new
 * EmptySettingApiImpl.
 */
public final class HelpModule_ProvideFactory implements Factory<EmptySettingApi> {
    private final HelpModule module;

    public HelpModule_ProvideFactory(HelpModule module) {
        // Asserts run only with assertions enabled; a null module would otherwise fail on the
        // first get.
        assert module != null;
        this.module = module;
    }

    public static Factory<EmptySettingApi> create(HelpModule module) {
        return new HelpModule_ProvideFactory(module);
    }

    @Override
    public EmptySettingApi get() {
        // checkNotNull turns a null from provideHelp into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideHelp(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

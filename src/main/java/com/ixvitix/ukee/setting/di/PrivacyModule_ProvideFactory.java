/*
 * Exposes PrivacyModule.provideFeature as a Factory without caching, so each get yields a new
 * PrivacyApiImpl; a null result becomes a NullPointerException with the given message.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.service.PrivacyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyModule_ProvideFactory implements Factory<PrivacyApi> {
    private final PrivacyModule module;

    public PrivacyModule_ProvideFactory(PrivacyModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<PrivacyApi> create(PrivacyModule module) {
        return new PrivacyModule_ProvideFactory(module);
    }

    @Override
    public PrivacyApi get() {
        return Preconditions.checkNotNull(module.provideFeature(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Exposes AboutModule.provideAbout as a Factory without caching, so each get returns a new
 * SessionApiImpl; a null result becomes a NullPointerException with the given message.
 */
package com.ixvitix.ukee.setting.di;

import com.ixvitix.ukee.setting.service.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvideFactory implements Factory<SessionApi> {
    private final AboutModule module;

    public AboutModule_ProvideFactory(AboutModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SessionApi> create(AboutModule module) {
        return new AboutModule_ProvideFactory(module);
    }

    @Override
    public SessionApi get() {
        return Preconditions.checkNotNull(module.provideAbout(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

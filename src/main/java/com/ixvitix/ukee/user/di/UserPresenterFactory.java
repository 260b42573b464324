/*
 * Supplies SettingsApi to the injection graph by calling SettingsModule.provideSettingsApi on
 * every get, with no caching. A null result throws NullPointerException carrying the message
 * shown.
 */
package com.ixvitix.ukee.user.di;

import com.ixvitix.ukee.user.contract.SettingsApi;

public final class UserPresenterFactory implements dagger.internal.Factory<SettingsApi> {
    private final SettingsModule module;

    public UserPresenterFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsApi get() {
        return dagger.internal.Preconditions
                .checkNotNull(module.provideSettingsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SettingsApi> create(SettingsModule module) {
        return new UserPresenterFactory(module);
    }
}

/*
 * Supplies the App held by an AppModule through Dagger's Factory interface, delegating each get
 * call to module.getApp and rejecting a null result.
 */
package com.ixvitix.ukee.config;

import com.ixvitix.ukee.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppFactory implements Factory<App> {
    private final AppModule module;

    public AppFactory(AppModule module) {
        // Only checked when the JVM runs with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<App> create(AppModule module) {
        return new AppFactory(module);
    }

    @Override public App get() {
        return Preconditions.checkNotNull(
                module.getApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

}

/*
 * Supplies the App from an AppModule as a Context for Dagger, calling module.getContext on each
 * get and throwing a NullPointerException with the given message if it returns null.
 */
package com.ixvitix.ukee.config;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    @Override public Context get() {
        return Preconditions.checkNotNull(
                module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

}

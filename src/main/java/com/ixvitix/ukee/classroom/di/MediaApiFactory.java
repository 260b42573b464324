/*
 * Dagger factory that returns MediaModule.provideApi() on each get(); with that module, this is a
 * new ClassroomShareLoader.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomShareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaApiFactory implements Factory<ClassroomShareApi> {
    private final MediaModule module;

    public MediaApiFactory(MediaModule module) {
        // Enforced only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomShareApi> create(MediaModule module) {
        return new MediaApiFactory(module);
    }

    @Override
    public ClassroomShareApi get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that returns CoverModule.provideApi() on each get(); with that module, this is a
 * new ClassroomMemberLoader typed as ClassroomMemberQueryApi.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoverApiFactory implements Factory<ClassroomMemberQueryApi> {
    private final CoverModule module;

    public CoverApiFactory(CoverModule module) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomMemberQueryApi> create(CoverModule module) {
        return new CoverApiFactory(module);
    }

    @Override
    public ClassroomMemberQueryApi get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that returns TimetableModule.provideApi() on each get(); with that module, this
 * is a new ClassroomMembersLoader typed as ClassroomMembersApi.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomMembersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimetableApiFactory implements Factory<ClassroomMembersApi> {
    private final TimetableModule module;

    public TimetableApiFactory(TimetableModule module) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomMembersApi> create(TimetableModule module) {
        return new TimetableApiFactory(module);
    }

    @Override
    public ClassroomMembersApi get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

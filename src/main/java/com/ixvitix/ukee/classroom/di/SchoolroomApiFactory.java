/*
 * Dagger factory that returns SchoolroomModule.provideApi() on each get(); with that module, this
 * is a new ClassroomDetailLoader typed as ClassroomSchoolroomApi.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolroomApiFactory implements Factory<ClassroomSchoolroomApi> {
    private final SchoolroomModule module;

    public SchoolroomApiFactory(SchoolroomModule module) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomSchoolroomApi> create(SchoolroomModule module) {
        return new SchoolroomApiFactory(module);
    }

    @Override
    public ClassroomSchoolroomApi get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger factory that returns ClassroomListModule.provideApi() on each get(); with that module,
 * every call yields a new ClassroomCoursesLoader.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomListApiFactory implements Factory<ClassroomSchoolroomListApi> {
    private final ClassroomListModule module;

    public ClassroomListApiFactory(ClassroomListModule module) {
        // Enforced only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomSchoolroomListApi> create(ClassroomListModule module) {
        return new ClassroomListApiFactory(module);
    }

    @Override
    public ClassroomSchoolroomListApi get() {
        // Null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

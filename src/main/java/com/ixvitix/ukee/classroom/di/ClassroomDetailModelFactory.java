/*
 * Supplies ClassroomPlaceholderApi values by calling ClassroomDetailModule.provideModel() each
 * time get() is invoked, and rejects a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomDetailModelFactory  implements Factory<ClassroomPlaceholderApi> {
    private final ClassroomDetailModule module;

    /**
     * The null check is an assert, so with assertions disabled a null module is only noticed when
     * get() throws NullPointerException.
     */
    public ClassroomDetailModelFactory(ClassroomDetailModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomPlaceholderApi> create(ClassroomDetailModule module) {
        return new ClassroomDetailModelFactory(module);
    }

    @Override
    public ClassroomPlaceholderApi get() {
        // Nothing is cached here, so each get() returns whatever the module builds on that call.
        ClassroomPlaceholderApi provider = module.provideModel();
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}

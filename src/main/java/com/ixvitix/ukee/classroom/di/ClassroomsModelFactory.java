/*
 * Supplies ClassroomRegionApi values by calling ClassroomsModule.provideModel() on each get() and
 * refusing a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassroomsModelFactory implements Factory<ClassroomRegionApi> {
    private final ClassroomsModule module;

    /**
     * Guarded only by an assert; with assertions off, a null module fails later in get() with
     * NullPointerException.
     */
    public ClassroomsModelFactory(ClassroomsModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomRegionApi> create(ClassroomsModule module) {
        return new ClassroomsModelFactory(module);
    }

    @Override
    public ClassroomRegionApi get() {
        // No caching is done here: each get() returns whatever the module creates at that moment.
        ClassroomRegionApi provider = module.provideModel();
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies ClassroomTrainingApi values from CourseModule.provideModel(), called again on each
 * get(), and rejects null.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseModelFactory  implements Factory<ClassroomTrainingApi> {
    private final CourseModule module;

    /**
     * The assert runs only with assertions enabled, so a null module may not fail until get()
     * runs.
     */
    public CourseModelFactory(CourseModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomTrainingApi> create(CourseModule module) {
        return new CourseModelFactory(module);
    }

    @Override
    public ClassroomTrainingApi get() {
        // Nothing is kept between calls; each get() asks the module again.
        ClassroomTrainingApi provider = module.provideModel();
        return Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    }
}

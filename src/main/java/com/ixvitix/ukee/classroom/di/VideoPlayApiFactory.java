/*
 * Dagger factory that returns VideoPlayModule.provideApi() on each get(); with that module, every
 * call yields a new ClassroomCourseDetailFetcher typed as ClassroomSchoolroomDetailApi.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomSchoolroomDetailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayApiFactory implements Factory<ClassroomSchoolroomDetailApi> {
    private final VideoPlayModule module;

    public VideoPlayApiFactory(VideoPlayModule module) {
        // Enforced only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static Factory<ClassroomSchoolroomDetailApi> create(VideoPlayModule module) {
        return new VideoPlayApiFactory(module);
    }

    @Override
    public ClassroomSchoolroomDetailApi get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * A Dagger factory that hands out the ClassroomCheckApi built by ClassroomCheckModule and refuses
 * a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;

public final class ClassroomCheckApiFactory implements dagger.internal.Factory<ClassroomCheckApi> {
    private final ClassroomCheckModule module;

    public ClassroomCheckApiFactory(ClassroomCheckModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ClassroomCheckApi> create(ClassroomCheckModule module) {
        return new ClassroomCheckApiFactory(module);
    }

    /**
     * Each call goes back to the module, so with the shown module every get yields a new
     * ClassroomCheckRepository. A null would throw NullPointerException with this message.
     */
    public ClassroomCheckApi provideApi() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassroomCheckApi get() {
        return provideApi();
    }
}

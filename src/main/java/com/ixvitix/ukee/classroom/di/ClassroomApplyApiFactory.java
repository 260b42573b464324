/*
 * A Dagger factory that hands out the ClassroomApplyApi built by ClassroomApplyModule and refuses
 * a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;

public final class ClassroomApplyApiFactory implements dagger.internal.Factory<ClassroomApplyApi> {
    private final ClassroomApplyModule module;

    public ClassroomApplyApiFactory(ClassroomApplyModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ClassroomApplyApi> create(ClassroomApplyModule module) {
        return new ClassroomApplyApiFactory(module);
    }

    /**
     * Each call asks the module again, so with the shown module every get yields a new
     * ClassroomOrderRepository. A null from the module makes checkNotNull throw
     * NullPointerException with this message.
     */
    public ClassroomApplyApi provideApi() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassroomApplyApi get() {
        return provideApi();
    }
}

package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomApplyApi;

/**
 * Factory for ClassroomApplyApi that defers to ClassroomApplyModule.provideApi on every request.
 */
public final class ClassroomApplyApiFactory implements b.a.a_2<ClassroomApplyApi> {
    private final ClassroomApplyModule module;

    public ClassroomApplyApiFactory(ClassroomApplyModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<ClassroomApplyApi> create(ClassroomApplyModule module) {
        return new ClassroomApplyApiFactory(module);
    }

    public ClassroomApplyApi provideApi() {
        return b.a.b_2.a(
                module.provideApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideApi();
    }
}

package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;

/**
 * Factory for ClassroomCheckApi that defers to ClassroomCheckModule.provideApi on every request.
 */
public final class ClassroomCheckApiFactory implements b.a.a_2<ClassroomCheckApi> {
    private final ClassroomCheckModule module;

    public ClassroomCheckApiFactory(ClassroomCheckModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    public static b.a.a_2<ClassroomCheckApi> create(ClassroomCheckModule module) {
        return new ClassroomCheckApiFactory(module);
    }

    public ClassroomCheckApi provideApi() {
        return b.a.b_2.a(
                module.provideApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object b() {
        return provideApi();
    }
}

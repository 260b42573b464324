/*
 * A Dagger factory that hands out the ClassroomMemberApi built by ClassroomCommitteeDetailModule
 * and rejects a null result.
 */
package com.ixvitix.ukee.classroom.di;

import com.ixvitix.ukee.classroom.api.ClassroomMemberApi;

public final class ClassroomCommitteeDetailApiFactory implements dagger.internal.Factory<ClassroomMemberApi> {
    private final ClassroomCommitteeDetailModule module;

    public ClassroomCommitteeDetailApiFactory(ClassroomCommitteeDetailModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ClassroomMemberApi> create(ClassroomCommitteeDetailModule module) {
        return new ClassroomCommitteeDetailApiFactory(module);
    }

    /**
     * The module is called on every request, so with the shown module each get returns a new
     * ClassroomMemberRepository. A null from the module throws NullPointerException carrying this
     * message.
     */
    public ClassroomMemberApi provideApi() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideApi(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassroomMemberApi get() {
        return provideApi();
    }
}

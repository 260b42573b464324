package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;

import java.util.List;

/**
 * Passes the loaded schoolroom list straight to the presenter, which chooses the current one. Null
 * is not checked here and reaches the presenter unchanged.
 */
final class ClassroomListCallback2 implements ValueCallback<List<ClassroomSchoolroom>> {
    private final ClassroomListPresenterImpl presenter;

    private ClassroomListCallback2(ClassroomListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ClassroomSchoolroom>> create(
            ClassroomListPresenterImpl presenter) {
        return new ClassroomListCallback2(presenter);
    }

    @Override
    public void accept(List<ClassroomSchoolroom> schoolrooms) {
        ClassroomListPresenterImpl.onSchoolroomsLoaded(presenter, schoolrooms);
    }
}

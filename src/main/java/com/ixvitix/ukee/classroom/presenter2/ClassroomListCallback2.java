package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;

import java.util.List;

/**
 * Passes the loaded classroom list straight to the presenter, which chooses the current one. Null
 * is not checked here and reaches the presenter unchanged.
 */
final class ClassroomListCallback2 implements ValueCallback<List<ClassroomVO>> {
    private final ClassroomListPresenterImpl presenter;

    private ClassroomListCallback2(ClassroomListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ClassroomVO>> create(
            ClassroomListPresenterImpl presenter) {
        return new ClassroomListCallback2(presenter);
    }

    @Override
    public void accept(List<ClassroomVO> classroomVOs) {
        presenter.pickCurrentSchoolroom(classroomVOs);
    }
}

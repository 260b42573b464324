/*
 * Replaces the attached view's classroom list with the first page of results from
 * ClassroomListPresenter.arrangeSeats; with no view attached, the results are dropped.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.view.ProvinceView;

import java.util.List;

final class ClassroomListRefreshCallback implements ValueCallback<List<ClassroomVO>> {
    private final ClassroomListPresenter presenter;

    private ClassroomListRefreshCallback(ClassroomListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<List<ClassroomVO>> create(
            ClassroomListPresenter presenter) {
        return new ClassroomListRefreshCallback(presenter);
    }

    @Override
    public void accept(List<ClassroomVO> classroomVOs) {
        // The view is read at delivery time, so a view that detached during the request is simply
        // skipped.
        if (presenter.view != null) {
            ((ProvinceView) presenter.view).showClassrooms(classroomVOs);
        }
    }
}

/*
 * Adapts a ValueCallback to ClassroomListPresenter: the raw result is cast to a List and passed to
 * showClassroom, which hands it to the view.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class ClassroomListCallback implements ValueCallback {
    private final ClassroomListPresenter presenter;

    private ClassroomListCallback(ClassroomListPresenter data) {
        this.presenter = data;
    }

    public static ValueCallback of(ClassroomListPresenter data) {
        return new ClassroomListCallback(data);
    }

    @Override
    public void accept(Object result) {
        presenter.showClassroom((List) result);
    }
}

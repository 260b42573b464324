/*
 * Receives the single classroom motion requested by ClassroomMotionPresenter.showRecord and hands
 * it, cast to ClassroomMotionDO, to onClassroomMotionLoaded, which displays it only while a view
 * is attached.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;

final class ClassroomMotionConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;

    private ClassroomMotionConsumer(ClassroomMotionPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMotionPresenter presenter) {
        return new ClassroomMotionConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        // A value of another type fails this cast.
        ClassroomMotionPresenter.onClassroomMotionLoaded(presenter, (ClassroomMotionDO) value);
    }
}

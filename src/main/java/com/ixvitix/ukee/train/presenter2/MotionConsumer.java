/*
 * Callback for ClassroomMotionPresenter.setClassroomId that casts the value to MotionDO and passes
 * it to onMotionLoaded, which shows it only while a view is attached.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.MotionDO;

final class MotionConsumer implements ValueCallback {
    private final ClassroomMotionPresenter presenter;

    private MotionConsumer(ClassroomMotionPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMotionPresenter presenter) {
        return new MotionConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionPresenter.onMotionLoaded(presenter, (MotionDO) value);
    }
}

/*
 * Callback for ClassroomMotionListPresenter.onSelected: the delivered raw list goes unchanged to
 * onMotionsLoaded, which shows it through showMotions while a view is attached.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class MotionListShowConsumer implements ValueCallback {
    private final ClassroomMotionListPresenter presenter;

    private MotionListShowConsumer(ClassroomMotionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMotionListPresenter presenter) {
        return new MotionListShowConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionListPresenter.onMotionsLoaded(presenter, (List) value);
    }
}

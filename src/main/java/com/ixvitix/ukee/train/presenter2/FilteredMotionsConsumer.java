/*
 * Callback for setFinished(false) on ClassroomMotionListPresenter: the delivered list goes to
 * onClassroomMotionsLoaded, which removes motions with no energy of either kind and shows the
 * rest.
 */
package com.ixvitix.ukee.train.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class FilteredMotionsConsumer implements ValueCallback {
    private final ClassroomMotionListPresenter presenter;

    private FilteredMotionsConsumer(ClassroomMotionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomMotionListPresenter presenter) {
        return new FilteredMotionsConsumer(presenter);
    }

    @Override
    public void accept(Object value) {
        ClassroomMotionListPresenter.onClassroomMotionsLoaded(presenter, (List) value);
    }
}

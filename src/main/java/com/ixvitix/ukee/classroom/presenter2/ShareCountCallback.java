/*
 * Casts the member count returned for loadMemberCount to Integer and hands it to
 * ClassroomSharePresenter.handleMemberCount, which passes the number to the view's setRole. Other
 * value types throw ClassCastException.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

final class ShareCountCallback implements ValueCallback {
    private final ClassroomSharePresenter presenter;

    private ShareCountCallback(ClassroomSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomSharePresenter presenter) {
        return new ShareCountCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        ClassroomSharePresenter.handleMemberCount(presenter, (Integer) val);
    }
}

/*
 * Delivers the fetched check list to ClassroomCheckPresenter.handleChecks with the memberId given
 * to updateSetting. That original value, possibly zero or negative, is kept rather than the
 * fallback id used for the request, so handleChecks can branch on it.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class CheckListCallback implements ValueCallback {
    private final ClassroomCheckPresenter presenter;
    private final long memberId;

    private CheckListCallback(ClassroomCheckPresenter presenter, long memberId) {
        this.presenter = presenter;
        this.memberId = memberId;
    }

    public static ValueCallback create(ClassroomCheckPresenter presenter, long memberId) {
        return new CheckListCallback(presenter, memberId);
    }

    @Override
    public void accept(Object val) {
        ClassroomCheckPresenter.handleChecks(presenter, memberId, (List) val);
    }
}

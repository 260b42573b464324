/*
 * Shows a fetched contact list on the MemberListPresenter view. When no view is attached, the
 * result is dropped. The raw list is passed on without checking its elements.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;

import java.util.List;

final class MemberListCallback implements ValueCallback {

    private final MemberListPresenter presenter;

    private MemberListCallback(MemberListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(MemberListPresenter presenter) {
        return new MemberListCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        if (presenter.view != null) {
            List contacts = (List) value;
            presenter.view.showUsers(contacts);

        }

    }

}

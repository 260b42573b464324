/*
 * Forwards a group from the repository back into GroupListPresenter.collectGroup by casting the
 * untyped value to EMGroup. A null value is passed on and ignored there.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.hyphenate.chat.EMGroup;
import com.ixvitix.ukee.api.callback.ValueCallback;

final class GroupCallback implements ValueCallback {

    private final GroupListPresenter presenter;

    private GroupCallback(GroupListPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(GroupListPresenter presenter) {
        return new GroupCallback(presenter);
    }

    @Override
    public void accept(Object value) {
        presenter.collectGroup((EMGroup) value);
    }

}

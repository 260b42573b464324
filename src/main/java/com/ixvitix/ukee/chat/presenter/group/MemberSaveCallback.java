/*
 * Receives the fetched member list, saves it into ChatUserStore, and then passes the same list to
 * the presenter's view when one is attached.
 */
package com.ixvitix.ukee.chat.presenter.group;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.chat.easemob.ChatUserStore;

import java.util.List;

final class MemberSaveCallback implements ValueCallback {

    private final MemberPresenter presenter;

    private MemberSaveCallback(MemberPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(MemberPresenter presenter) {
        return new MemberSaveCallback(presenter);
    }


    @Override
    public void accept(Object o) {
        // The save happens first, whether or not a view is attached.
        ChatUserStore.getInstance().saveUsers((List) o);
        if (presenter.view != null) {
            presenter.view.showMembers( (List) o);
        }
    }
}

/*
 * Stores the share result from loadShareInfo in the presenter's shareData field without touching
 * the view, and the share getters read it later. A null result leaves them returning null.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

final class ShareDataCallback implements ValueCallback {
    private final ClassroomSharePresenter presenter;

    private ShareDataCallback(ClassroomSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback create(ClassroomSharePresenter presenter) {
        return new ShareDataCallback(presenter);
    }

    @Override
    public void accept(Object val) {
        presenter.shareData = (ShareDO) val;
    }
}

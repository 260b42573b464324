/*
 * Stores the loaded share data on ClassroomDetailPresenter for its share getters. The view is not
 * touched, and a null result keeps all three getters returning null.
 */
package com.ixvitix.ukee.classroom.presenter2;

import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.ShareDO;

final class ShareCallback implements ValueCallback<ShareDO> {
    private final ClassroomDetailPresenter presenter;

    private ShareCallback(ClassroomDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static ValueCallback<ShareDO> create(
            ClassroomDetailPresenter presenter) {
        return new ShareCallback(presenter);
    }

    @Override
    public void accept(ShareDO shareDO) {
        presenter.share = shareDO;
    }
}

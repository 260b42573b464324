/*
 * Submits a share record through ClassroomSubmitApi on behalf of a ClassroomLoadingView; share
 * passes the four values and an ErrorMessageCallback built from this presenter to submitRecord and
 * returns without waiting.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.classroom.view.ClassroomLoadingView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class SharePresenterImpl extends BasePresenter<ClassroomLoadingView>
    implements SharePresenter {

    @NonNull private final ClassroomSubmitApi repository;

    public SharePresenterImpl(@NonNull ClassroomSubmitApi repository) {
        this.repository = repository;
    }

    /**
     * Static helper for the result callback; showLoading reaches the view only while one is
     * attached.
     */
    static void onResult(SharePresenterImpl presenter, String message) {
        if (presenter.view != null) {
            presenter.view.showLoading();
        }
    }

    @Override public void share(String name, String content, int shareType,
                                String headPortrait) {
        // No result is returned here; any outcome arrives later through the callback.
        repository.submitRecord(name, content, shareType, headPortrait,
                                ErrorMessageCallback.create(this));
    }
}

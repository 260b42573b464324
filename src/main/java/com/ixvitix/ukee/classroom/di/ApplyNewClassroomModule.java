/*
 * Supplies the two bindings for the apply-new-classroom screen: a ClassroomApplyPresenter as the
 * ClassroomSubmitApi, and a PresenterProvider that builds SharePresenterImpl instances around that
 * api.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomSubmitApi;
import com.ixvitix.ukee.classroom.remote.ClassroomApplyPresenter;
import com.ixvitix.ukee.classroom.presenter.SharePresenter;
import com.ixvitix.ukee.classroom.presenter2.SharePresenterImpl;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ApplyNewClassroomModule {

    /**
     * The returned provider captures api, so every presenter it creates shares that same api
     * instance, while each createPresenter() call constructs a new SharePresenterImpl.
     */
    public PresenterProvider<SharePresenter> providePresenterProvider(@NonNull final ClassroomSubmitApi api) {
        return new PresenterProvider<SharePresenter>() {

            @Override
            @NonNull
            public SharePresenter createPresenter() {
                return new SharePresenterImpl(api);
            }
        };
    }

    /**
     * Returns a new instance on each call; no instance is kept here.
     */
    public ClassroomSubmitApi provideModel() {
        return new ClassroomApplyPresenter();
    }


}

/*
 * Supplies the student auth chain. providePresenter builds a SmsCodeRepository as the
 * ClassroomJoinApi, and createViewProvider wraps an API in a PresenterProvider that makes
 * ClassroomCountdownPresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomJoinApi;
import com.ixvitix.ukee.classroom.remote.SmsCodeRepository;
import com.ixvitix.ukee.classroom.presenter.ScanPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomCountdownPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class StudentAuthModule {

    /**
     * Presenters made from the returned provider are new per call and share this api.
     */
    public PresenterProvider<ScanPresenter> createViewProvider(@NonNull final ClassroomJoinApi api) {
        return new PresenterProvider<ScanPresenter>() {
            @NonNull
            @Override
            public ScanPresenter createPresenter() {
                return new ClassroomCountdownPresenter(api);
            }
        };
    }

    /**
     * A new repository on every call; nothing is reused.
     */
    public ClassroomJoinApi providePresenter() {
        return new SmsCodeRepository();
    }
}

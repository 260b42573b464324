/*
 * Supplies the notice screen's chain. providePresenter makes a ClassroomNoticeApi backed by
 * ClassroomNoticeRepository, and createViewProvider wraps an API in a PresenterProvider that
 * yields ClassroomNoticePresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomNoticeApi;
import com.ixvitix.ukee.classroom.remote.ClassroomNoticeRepository;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomNoticePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomAppliedModule {

    /**
     * Presenters built by the returned provider are new on each createPresenter call but all share
     * this one api.
     */
    public PresenterProvider<NoticePresenter> createViewProvider(@NonNull final ClassroomNoticeApi api) {
        return new PresenterProvider<NoticePresenter>() {
            @NonNull
            @Override
            public NoticePresenter createPresenter() {
                return new ClassroomNoticePresenter(api);
            }
        };
    }

    /**
     * Returns a new repository on every call; nothing is cached.
     */
    public ClassroomNoticeApi providePresenter() {
        return new ClassroomNoticeRepository();
    }
}

/*
 * Supplies the monitor vote chain. providePresenter returns a new remote MonitorCandidatePresenter
 * as the MonitorCandidateQueryApi, and createViewProvider wraps an API in a PresenterProvider that
 * creates TopCandidatePresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.MonitorCandidateQueryApi;
import com.ixvitix.ukee.classroom.remote.MonitorCandidatePresenter;
import com.ixvitix.ukee.classroom.presenter.StudentPresenter;
import com.ixvitix.ukee.classroom.presenter2.TopCandidatePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class MonitorVoteModule {

    /**
     * Presenters from the returned provider are new on each call and share this one api.
     */
    public PresenterProvider<StudentPresenter> createViewProvider(@NonNull final MonitorCandidateQueryApi api) {
        return new PresenterProvider<StudentPresenter>() {
            @NonNull
            @Override
            public StudentPresenter createPresenter() {
                return new TopCandidatePresenter(api);
            }
        };
    }

    /**
     * A fresh instance on every call.
     */
    public MonitorCandidateQueryApi providePresenter() {
        return new MonitorCandidatePresenter();
    }
}

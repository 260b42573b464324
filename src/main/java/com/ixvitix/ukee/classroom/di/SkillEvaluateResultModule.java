/*
 * Supplies the skill evaluation result chain. providePresenter builds the MonitorCandidateApi from
 * the remote MonitorPresenter, and createViewProvider wraps an API in a PresenterProvider creating
 * MonitorCandidatePresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.MonitorCandidateApi;
import com.ixvitix.ukee.classroom.presenter.MonitorPresenter;
import com.ixvitix.ukee.classroom.presenter2.MonitorCandidatePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class SkillEvaluateResultModule {

    /**
     * Each createPresenter call gives a new presenter sharing this api.
     */
    public PresenterProvider<MonitorPresenter> createViewProvider(@NonNull final MonitorCandidateApi api) {
        return new PresenterProvider<MonitorPresenter>() {
            @NonNull
            @Override
            public MonitorPresenter createPresenter() {
                return new MonitorCandidatePresenter(api);
            }
        };
    }

    public MonitorCandidateApi providePresenter() {
        // Written fully qualified because the imported MonitorPresenter from the presenter package
        // already claims the simple name.
        return new com.ixvitix.ukee.classroom.remote.MonitorPresenter();
    }
}

/*
 * Supplies a ClassroomCheckRepository as the ClassroomCheckApi. It also supplies a
 * PresenterProvider that builds a ClassroomCheckPresenter over the api it receives.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomCheckApi;
import com.ixvitix.ukee.classroom.presenter.ClassroomSettingPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomCheckPresenter;
import com.ixvitix.ukee.classroom.remote.ClassroomCheckRepository;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomCheckModule {

    /**
     * The returned provider keeps the given api, so each createPresenter call makes a new
     * ClassroomCheckPresenter sharing that same api. The presenter is exposed under the
     * ClassroomSettingPresenter type.
     */
    public PresenterProvider<ClassroomSettingPresenter>providePresenter(@NonNull final ClassroomCheckApi api) {
        return new PresenterProvider<ClassroomSettingPresenter>() {
            @NonNull
            @Override
            public ClassroomSettingPresenter createPresenter() {
                return new ClassroomCheckPresenter(api);
            }
        };
    }

    public ClassroomCheckApi provideApi() {
        return new ClassroomCheckRepository();
    }
}

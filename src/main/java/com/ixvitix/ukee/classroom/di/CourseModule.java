/*
 * Supplies a ClassroomTrainingPresenter as the ClassroomTrainingApi, and a PresenterProvider that
 * creates ClassroomMotionPresenter instances for MotionListPresenter.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomTrainingApi;
import com.ixvitix.ukee.classroom.remote.ClassroomTrainingPresenter;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomMotionPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class CourseModule {

    /**
     * 提供 presenter
     */
    public PresenterProvider<MotionListPresenter> providePresenterProvider(@NonNull final ClassroomTrainingApi api) {
        // The provider keeps the given api, so each ClassroomMotionPresenter it creates shares
        // that instance, while each createPresenter() call builds a new presenter.
        return new PresenterProvider<MotionListPresenter>() {

            @Override
            @NonNull
            public MotionListPresenter createPresenter() {
                return new ClassroomMotionPresenter(api);
            }
        };
    }

    /**
     *提供model
     */
    public ClassroomTrainingApi provideModel(){
        // Returns a new ClassroomTrainingPresenter on every call.
        return new ClassroomTrainingPresenter();
    }


}

/*
 * Supplies a ClassroomSearchPresenter as the ClassroomRegionApi, and a PresenterProvider that
 * creates ClassroomListPresenter instances around that api.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomRegionApi;
import com.ixvitix.ukee.classroom.remote.ClassroomSearchPresenter;
import com.ixvitix.ukee.classroom.presenter.SeatPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomListPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomsModule {

    /**
     * 提供 presenter
     */
    public PresenterProvider<SeatPresenter> providePresenterProvider(@NonNull final ClassroomRegionApi api) {
        // The provider captures api, so every SeatPresenter it creates uses the same api, while
        // each createPresenter() call constructs a new ClassroomListPresenter.
        return new PresenterProvider<SeatPresenter>() {

            @Override
            @NonNull
            public SeatPresenter createPresenter() {
                return new ClassroomListPresenter(api);
            }
        };
    }

    /**
     *提供model
     */
    public ClassroomRegionApi provideModel() {
        // Returns a new ClassroomSearchPresenter on each call.
        return new ClassroomSearchPresenter();
    }


}

/*
 * Supplies the classroom home chain. providePresenter builds a ClassroomHomeRepository as the
 * ClassroomApi, and createViewProvider wraps an API in a PresenterProvider creating
 * ClassroomSharePresenter objects.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomApi;
import com.ixvitix.ukee.classroom.remote.ClassroomHomeRepository;
import com.ixvitix.ukee.classroom.presenter.ClassroomInfoPresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomSharePresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomModule {

    /**
     * A new presenter comes from each createPresenter call, all sharing the captured api.
     */
    public PresenterProvider<ClassroomInfoPresenter> createViewProvider(@NonNull final ClassroomApi api) {
        return new PresenterProvider<ClassroomInfoPresenter>() {
            @NonNull
            @Override
            public ClassroomInfoPresenter createPresenter() {
                return new ClassroomSharePresenter(api);
            }
        };
    }

    /**
     * Returns a new repository per call, with no reuse.
     */
    public ClassroomApi providePresenter() {
        return new ClassroomHomeRepository();
    }
}

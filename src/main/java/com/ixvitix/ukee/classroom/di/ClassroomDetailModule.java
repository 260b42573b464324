/*
 * Supplies the two bindings for the classroom detail screen: an EmptyClassroomPresenter as the
 * ClassroomPlaceholderApi, and a PresenterProvider that builds ClassroomSettingsPresenter
 * instances.
 */
package com.ixvitix.ukee.classroom.di;

import android.support.annotation.NonNull;
import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;
import com.ixvitix.ukee.classroom.remote.EmptyClassroomPresenter;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.classroom.presenter2.ClassroomSettingsPresenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;

public final class ClassroomDetailModule {

    /**
     * 提供 presenter
     */
    public PresenterProvider<SimplePresenter> providePresenterProvider(@NonNull final ClassroomPlaceholderApi api) {
        // The anonymous provider keeps api, so every presenter made by createPresenter() shares
        // it, while each call builds a new ClassroomSettingsPresenter.
        return new PresenterProvider<SimplePresenter>() {

            @Override
            @NonNull
            public SimplePresenter createPresenter() {
                return new ClassroomSettingsPresenter(api);
            }
        };
    }

    /**
     *提供model
     */
    public ClassroomPlaceholderApi provideModel(){
        // Creates a new instance on every call.
        return new EmptyClassroomPresenter();
    }


}

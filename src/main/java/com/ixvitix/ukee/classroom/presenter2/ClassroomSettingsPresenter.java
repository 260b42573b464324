/*
 * A presenter whose lifecycle methods only forward to BasePresenter. It keeps the
 * ClassroomPlaceholderApi it is given and uses an untyped Object view.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.classroom.api.ClassroomPlaceholderApi;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomSettingsPresenter extends BasePresenter<Object>
        implements SimplePresenter {
    @NonNull
    private final ClassroomPlaceholderApi repository;

    public ClassroomSettingsPresenter(@NonNull ClassroomPlaceholderApi repository) {
        this.repository = repository;
    }

    @Override
    public void setRecreated(boolean isRecreated) {
        super.setRecreated(isRecreated);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }
}

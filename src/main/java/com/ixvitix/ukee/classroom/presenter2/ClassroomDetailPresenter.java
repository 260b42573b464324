/*
 * Loads one classroom's details and its share data through ClassroomShareApi and keeps the parts
 * the view asks for later. Results arrive in separate callbacks in this package, which write the
 * package-visible fields directly. ClassroomDetailCallback sets coverImage and clears loading, and
 * ShareCallback sets share.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ShareDO;
import com.ixvitix.ukee.classroom.api.ClassroomShareApi;
import com.ixvitix.ukee.classroom.presenter.MediaPresenter;
import com.ixvitix.ukee.classroom.view.ClassroomStatsView;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ClassroomDetailPresenter extends BasePresenter<ClassroomStatsView> implements
        MediaPresenter {
    @NonNull
    private final ClassroomShareApi repository;
    String coverImage;
    ShareDO share;
    /**
     * Guards against overlapping detail requests. It is set here and cleared by both the success
     * and the error callback.
     */
    boolean loading;

    public ClassroomDetailPresenter(@NonNull ClassroomShareApi repository) {
        this.repository = repository;
    }

    @Override
    public void loadClassroom(long classroomId) {
        // While a request is in flight, further calls are ignored, so no second progress indicator
        // or request is started.
        if (!loading) {
            if (view != null) {
                view.showProgress();
            }
            loading = true;
            repository
                    .getClassroomForShare(classroomId, ClassroomDetailCallback.create(this),
                            ClassroomDetailErrorCallback.create(this));
        }
    }

    @Override
    public void loadShare(long classroomId) {
        repository.getShare(classroomId, ShareCallback.create(this));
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
    public String getShareTitle() {
        // All three share getters return null until a share has been loaded by loadShare.
        return share != null ? share.getTitle() : null;
    }

    @Override
    public String getShareContent() {
        return share != null ? share.getContent() : null;
    }

    @Override
    public String getShareUrl() {
        return share != null ? share.getUrl() : null;
    }

    @Override
    public String getCoverImage() {
        return coverImage;
    }

    @Override
    public void stop() {
        super.stop();
    }
}

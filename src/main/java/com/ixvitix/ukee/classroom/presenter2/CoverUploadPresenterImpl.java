/*
 * Fills a RecommendView with a classroom member's details and uploads a bitmap as that classroom's
 * cover. loadMember starts a request whose MemberCallback reads this presenter's repository and
 * view. uploadCover replaces any earlier upload task with one built on the injected upload
 * manager, and CompletePathProvider names the remote file; the first URL of the result goes back
 * to the view with the caller's int unchanged.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.b.d_2;
import com.duoniu.uploadmanager.c.a_2;
import com.duoniu.uploadmanager.c.b_2;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.api.ClassroomMemberQueryApi;
import com.ixvitix.ukee.classroom.di.ClassroomUploadComponent;
import com.ixvitix.ukee.classroom.presenter.CoverPresenter;
import com.ixvitix.ukee.classroom.view.RecommendView;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public final class CoverUploadPresenterImpl extends BasePresenter<RecommendView>
        implements CoverPresenter {

    @NonNull final ClassroomMemberQueryApi repository;
    /**
     * Filled by the injection in the constructor; uploadCover needs it before it can build a task.
     */
    com.duoniu.uploadmanager.core.UploadManager uploadManager;
    a_2<Bitmap> uploadTask;

    public CoverUploadPresenterImpl(@NonNull ClassroomMemberQueryApi repository) {
        this.repository = repository;
        // Builds a Dagger component and injects this instance, which sets uploadManager; the
        // repository is assigned before this.
        ClassroomUploadComponent.builder()
                                .appComponent(AppLike.getAppComponent())
                                .uploadManagerHolder(new UploadManagerHolder())
                                .build()
                                .inject(this);
    }

    @Override public void loadMember(long id) {
        repository.getMember(id, MemberCallback.create(this));
    }

    @Override public void uploadCover(final ClassroomVO classroom, Bitmap cover, int position) {
        // A null bitmap only ends the view's load-more state and uploads nothing.
        if (cover == null) {
            if (view != null) {
                view.stopLoadMore();
            }
            return;
        }

        // Releases any earlier task that is not yet cancelled before the field is replaced.
        cancelUpload();

        uploadTask = new a_2<>(uploadManager, new CompletePathProvider(classroom));

        uploadTask.a(new b_2.a_2() {
            @Override public void a(int totalCount, long progress, long total) {

            }

            @Override public void a(int code, String url) {

            }

            // Only this list result reaches the view, as its first URL plus position; a null or
            // empty list or a detached view is ignored.
            @Override public void a(List<String> urls) {
                if (urls != null && !urls.isEmpty()
                        && CoverUploadPresenterImpl.this.view != null) {
                    CoverUploadPresenterImpl.this.view.showCodedMessage(urls.get(0), position);
                }
            }

            @Override public void a(Exception ex) {

            }
        });

        // Refresh state ends on the view before execute is called, not when the upload finishes.
        if (view != null) {
            view.stopRefresh();
        }
        uploadTask.execute(cover);
    }

    /**
     * A task that is already cancelled is left in the field and simply overwritten by the caller.
     */
    private void cancelUpload() {
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.b();
            uploadTask.a();
            uploadTask = null;
        }
    }

    // Builds the remote object path for the uploaded cover image
    private class CompletePathProvider implements d_2 {

        private ClassroomVO classroom;

        public CompletePathProvider(ClassroomVO classroom) {
            this.classroom = classroom;
        }

        /**
         * Ignores the given path and returns completeClassroom/, the classroom id, /, the member
         * id, /, TimeUtils.formatMinute of the current time, then .jpg; e.g. classroom 7 and
         * member 42 give completeClassroom/7/42/<minute>.jpg.
         */
        @Override public String a(String path) {
            return "completeClassroom/" + classroom.getClassroom().getId() + "/" + classroom
                    .getMemberId() + "/" + TimeUtils.formatMinute(System.currentTimeMillis()) + ".jpg";
        }
    }
}

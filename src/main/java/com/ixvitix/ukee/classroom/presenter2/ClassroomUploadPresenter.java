/*
 * Presenter that submits a record to the create API, uploading an image first when a path is
 * given. submitReport mutes the player view and then either calls submit at once or starts an
 * upload task, which calls submit with the first uploaded key when it completes. The uploader and
 * user are filled in by a Dagger component in the constructor. The success callback reads a status
 * from the response and writes it to the user inside a Realm transaction. cancelUpload aborts and
 * releases any running task before a new one is built, and again on destroy.
 */
package com.ixvitix.ukee.classroom.presenter2;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.DefaultUploadStrategy;
import com.duoniu.uploadmanager.strategy.KeyStrategy;
import com.duoniu.uploadmanager.task.AbstractUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.api.ClassroomCreateApi;
import com.ixvitix.ukee.classroom.di.DaggerUploadTaskComponent;
import com.ixvitix.ukee.classroom.presenter.ReportPresenter;
import com.ixvitix.ukee.classroom.view.PlayerView;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

import javax.inject.Inject;

import io.realm.Realm;

public final class ClassroomUploadPresenter extends BasePresenter<PlayerView> implements ReportPresenter {
    @NonNull
    private final ClassroomCreateApi classroomService;

    /**
     * Both fields are set by the injection in the constructor, so they hold values before any
     * other method runs.
     */
    @Inject
    UploadManager uploader;
    @Inject
    UserDO user;
    /**
     * The current image upload; null when none has started or after cancelUpload cleared it.
     */
    UploadTask<String> uploadTask;

    public ClassroomUploadPresenter(@NonNull ClassroomCreateApi apiService) {
        this.classroomService = apiService;
        DaggerUploadTaskComponent.builder().setUserModule(AppLike.getAppComponent()).
                setUploadModule(new UploadManagerHolder()).build().inject(this);
    }

    private void submit(String recordContext, int recordId, int problemId, int problemNo, int tutorId,
                        int gpease, String remark, String url) {
        // The first callback handles the success body; the second receives a string and plays the
        // view. Neither callback touches uploadTask.
        classroomService.createClassroom(recordContext, recordId, problemId, problemNo, tutorId, gpease, remark, url,
                value -> {
                    String result = (String) value;
                    com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(result);
                    // Status defaults to 1 when parsing gives null or the object has no status
                    // key; for example, a body with status 3 yields 3, and one without the key
                    // yields 1.
                    int status = 1;
                    if (object != null && object.containsKey("status")) {
                        status = object.getIntValue("status");
                    }
                    // Copied to an effectively final local because the lambda below cannot capture
                    // the reassigned status.
                    int finalStatus = status;
                    // The instance is closed in finally, so it is released even when the
                    // transaction throws.
                    Realm db = Realm.getDefaultInstance();
                    try {
                        db.executeTransaction((Realm.Transaction) realm -> {
                            user.setStudentIdentity(finalStatus);
                        });
                    } finally {
                        db.close();
                    }
                    if (view != null) {
                        view.setVolume(100.0f);
                        view.setMuted(true);
                    }
                },
                s -> {
                    if (view != null) {
                        view.play();
                        view.setMuted(true);
                    }
                });
    }

    private void cancelUpload() {
        // A task that is already cancelled is left as it is and the field is not cleared; any
        // other task is aborted, released and dropped.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.abort();
            uploadTask.release();
            uploadTask = null;
        }
    }

    @Override
    public void submitReport(String context, int recordId, int problemId, int problemNo, int schooldId, int gpease,
                             String remark, String url) {
        // Muting and zero volume are applied before either path runs; the success callback in
        // submit later sets volume 100 and muted true.
        view.setMuted(false);
        view.setVolume(0.0f);
        // A null or empty path skips the upload and submits with a null url.
        if (TextUtils.isEmpty(url)) {
            submit(context, recordId, problemId, problemNo, schooldId, gpease, remark, null);
        } else {
            // upload the image first, then submit with its uploaded key
            cancelUpload();
            // Each task gets a new key generator bound to the user's phone number at this moment.
            uploadTask = new UploadTask<>(uploader, new StudentIdentityKeyGenerator(user.getPhoneNumber()));
            uploadTask.setStrategy(new DefaultUploadStrategy());
            uploadTask.setListener(new AbstractUploadTask.Listener() {
                @Override
                public void onFileUploaded(int index, String key) {

                }

                @Override
                public void onProgress(int index, long current, long total) {

                }

                @Override
                public void onError(Exception e) {
                    // An upload error only pauses the view. No submit follows, so the create API
                    // is not called.
                    if (view != null) {
                        view.pause();
                    }
                }

                @Override
                public void onComplete(List<String> list) {
                    // Only the first uploaded key is used; a null or empty list ends the flow
                    // without a submit.
                    if (list != null && !list.isEmpty()) {
                        submit(context, recordId, problemId, problemNo, schooldId, gpease, remark, list.get(0));
                    }
                }
            });
            // The path passed as url is the source handed to the task, and the listener above
            // receives the outcome.
            uploadTask.execute(url);
        }
    }

    @Override
    public void setRecreated(boolean x) {
        super.setRecreated(x);
    }

    @Override
    public void destroy() {
        // Any running upload is aborted before the base teardown.
        cancelUpload();
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Key strategy that ignores the source path. A phone number P and the string that formatMinute
     * returns for the current time, M, give the key studentIdentity/P/M.jpg.
     */
    private class StudentIdentityKeyGenerator implements KeyStrategy {
        private String phoneNumber;

        public StudentIdentityKeyGenerator(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String generateKey(String source) {
            return "studentIdentity/" + phoneNumber + "/" + TimeUtils.formatMinute(System.currentTimeMillis()) + ".jpg";
        }
    }
}

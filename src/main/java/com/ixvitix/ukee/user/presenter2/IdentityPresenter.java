/*
 * Uploads identity photos and then files an identity application with the resulting URLs.
 * uploadPhotos first cancels any earlier task. It then builds a new UploadTask keyed by the
 * current user's phone number, sets the view to unfinished at progress 0, and starts the upload.
 * When every file is done, onComplete passes the URL list to applyIdentity, and the
 * IdentityCallback for that request sets progress to 100 and marks the view finished. A failed
 * upload only hides the loading indicator. The uploadTask field is the state shared between calls,
 * and destroy cancels it before the base class tears down.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.DefaultUploadStrategy;
import com.duoniu.uploadmanager.strategy.KeyGenerator;
import com.duoniu.uploadmanager.task.BaseUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.IdentityApi;
import com.ixvitix.ukee.user.di.IdentityComponent;
import com.ixvitix.ukee.user.presenter.PhotoPresenter;
import com.ixvitix.ukee.user.view.LoadingView;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * <p>
 *     身份认证Presenter，负责上传照片、申请认证并显示状态
 * </p>
 */
public final class IdentityPresenter extends BasePresenter<LoadingView> implements PhotoPresenter {
    /**
     * This field and user are both filled by the component built in the constructor, so both are
     * ready before uploadPhotos can run.
     */
    @Inject
    UploadManager uploadManager;
    @Inject
    UserDO user;

    @NonNull
    private final IdentityApi repository;

    /**
     * Holds the current upload, or null after cancelUpload has cleared an unfinished task.
     */
    UploadTask<String> uploadTask;

    /**
     * 构造方法
     * @param repository：认证申请接口
     */
    public IdentityPresenter(@NonNull IdentityApi repository) {
        this.repository = repository;
        // Field injection runs inside the constructor, so uploadManager and user are set as soon
        // as the object exists.
        IdentityComponent.builder().currentUserProvider(AppLike.getAppComponent()).uploadManagerHolder(new UploadManagerHolder()).build().inject(this);
    }

    @Override
    public void uploadPhotos(final int type, List<String> images) {
        // Any earlier unfinished task has its listener detached and is cancelled before a new one
        // replaces it, so only one task is held in uploadTask.
        cancelUpload();
        uploadTask = new UploadTask<String>(uploadManager, new IdentityKeyGenerator(user.getPhoneNumber()));
        uploadTask.setUploadStrategy(new DefaultUploadStrategy());
        uploadTask.setUploadListener(new BaseUploadTask.UploadListener() {
            // Per-file progress is not forwarded, so the view stays at 0 until the application
            // answers and sets it to 100.
            @Override
            public void onProgress(int index, long current, long total) {

            }

            @Override
            public void onFailure(Exception e) {
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onFileUploaded(int index, String url) {

            }

            @Override
            public void onComplete(List<String> list) {
                // type is captured from the uploadPhotos call and sent along with the list of
                // uploaded URLs.
                uploadIdentityImages(type, list);
            }
        });

        view.setFinished(false);
        view.setProgress(0.0f);
        // The path list is copied into a String array of the same size for execute.
        uploadTask.execute(images.toArray(new String[images.size()]));
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
    }

    @Override
    public void destroy() {
        cancelUpload();
        super.destroy();
    }

    private void uploadIdentityImages(final int type, List<String> images) {
        repository.applyIdentity(type, images, IdentityCallback.create(this));
    }

    @Override
    public void stop() {
        super.stop();
    }

    private class IdentityKeyGenerator implements KeyGenerator {

        /**
         * The counter starts at 1, and getAndAdd returns the value before adding. Within one
         * upload the files are therefore numbered 1, 2, 3 in the order their keys are asked for.
         */
        private AtomicInteger counter = new AtomicInteger(1);
        private String phoneNumber;

        public IdentityKeyGenerator(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String generateKey(String filePath) {
            // Builds identity/<phone>/<formatted minute>-<n>.jpg. Each upload makes a new
            // generator, so the numbering restarts at 1 every time.
            return "identity" + "/"
                    + phoneNumber + "/"
                    + TimeUtils.formatMinute(System.currentTimeMillis())
                    + "-"
                    + counter.getAndAdd(1)
                    + ".jpg";
        }
    }

    private void cancelUpload() {
        // A task that is already cancelled stays in the field, and the next uploadPhotos
        // overwrites it.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.removeUploadListener();
            uploadTask.cancelTask();
            uploadTask = null;
        }
    }
}

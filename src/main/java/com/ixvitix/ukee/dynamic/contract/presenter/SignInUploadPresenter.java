/*
 * Uploads a training sign-in in two stages. It first uploads any local picture files, then creates
 * the training history record with the resulting URLs. upload removes remote URLs and duplicates,
 * starts an UploadTask for the local files, and on completion swaps each local path in a copy of
 * the list for its uploaded URL before calling doUpload. If there is nothing local, it calls
 * doUpload directly. The upload manager and user come from injection in the constructor. The one
 * UploadTask field means a new upload cancels an earlier one.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.naming.NameGenerator;
import com.duoniu.uploadmanager.task.BaseUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.TrainingHistoryVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.dynamic.inject.UploadComponent;
import com.ixvitix.ukee.dynamic.contract.SignInUploadContract;
import com.ixvitix.ukee.dynamic.api.TrainingHistoryPresenter;
import com.ixvitix.ukee.dynamic.view.TrainingDetailView;
import com.ixvitix.ukee.util.PreferenceHelper;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignInUploadPresenter extends BasePresenter<TrainingDetailView>
        implements SignInUploadContract {
    @NonNull
    private final TrainingHistoryPresenter model;
    /**
     * Set by the injection in the constructor. The user's id becomes part of each uploaded file
     * name.
     */
    UserDO user;
    UploadManager uploader;
    /**
     * The running upload, if any. cancelUpload stops and releases it before upload replaces it.
     */
    private UploadTask<String> uploadTask;

    public SignInUploadPresenter(@NonNull TrainingHistoryPresenter model) {
        this.model = model;
        UploadComponent.builder()
                .setAppComponent(AppLike.getAppComponent())
                .setModule(new UploadManagerHolder())
                .build()
                .inject(this);
    }

    private String[] filterLocalPaths(List<String> raw) {
        String[] localPaths = null;
        if (raw != null && !raw.isEmpty()) {
            List<String> files = new ArrayList<>();
            for (String photo : raw) {
                if (!photo.startsWith("http://") && !photo.startsWith("https://")) {
                    if (!files.contains(photo)) {
                        files.add(photo);
                    }
                }
            }
            localPaths = new String[files.size()];
            localPaths = files.toArray(localPaths);
        }
        return localPaths;
    }
    /**
     * isClassroom selects the model call and the preference key cleared on success.
     * showLoading(false) runs before the request and showLoading(true) in both the success and
     * error callbacks.
     */
    private void doUpload(long trainingId, long classroomId, int feelingType,
                          String feeling, List<String> urls, int points, int duration, boolean isClassroom) {
        if (view != null) {
            view.showLoading(false);
        }
        if (isClassroom) {
            model.createTrainingHistoryWithoutFlag(trainingId,classroomId,feelingType,feeling,urls,points,duration,
                    value -> {
                        TrainingHistoryVO vo = (TrainingHistoryVO) value;
                        PreferenceHelper.putString("sign_in_classroom_train_id","");
                        if (view != null) {
                            view.showLoading(true);
                            view.showClassroomTraining(vo);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showLoading(true);
                        }
                    });
        }else {
            model.createTrainingHistory(trainingId,classroomId,feelingType,feeling,urls,points,duration,
                    value -> {
                        TrainingHistoryVO vo = (TrainingHistoryVO) value;
                        PreferenceHelper.putString("sign_in_train_id","");
                        if (view != null) {
                            view.showLoading(true);
                            view.showSignInTraining(vo);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showLoading(true);
                        }
                    });
        }
    }

    private void cancelUpload() {
        // Only a task that is not already cancelled gets cancelled, released and cleared.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.cancelUploads();
            uploadTask.release();
            uploadTask = null;
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void upload(
            long trainingId,long classroomId,int feeling, String feelingType,
            List<String> trainingPicture, int points, int duration, boolean isOrder) {
        String[] localPaths = filterLocalPaths(trainingPicture);
        // Both a null and an empty array mean no file needs uploading, so the original list,
        // remote URLs included, goes straight to doUpload.
        if (localPaths == null || localPaths.length == 0) {
            //无需上传服务器
            view.showLoading(false);
            doUpload(trainingId,classroomId,feeling, feelingType,
                    trainingPicture, points, duration, isOrder);
            return;
        }
        cancelUpload();
        // The copy keeps the original positions and remote entries. Only its local entries are
        // swapped for uploaded URLs later.
        final List<String> remotePaths = new ArrayList<>();
        remotePaths.addAll(trainingPicture);

        uploadTask = new UploadTask<>(uploader, new ImageNameGenerator(trainingId,String.valueOf(user.getUserId())));
        uploadTask.setListener(new BaseUploadTask.Listener() {
            @Override
            public void onItemResult(int position, String message) {
            }

            @Override
            public void onComplete(List<String> urls) {
                // A null or empty result stops here, and no training history is created.
                if (urls == null || urls.isEmpty()) {
                    if (view != null) {
                        view.showLoading(true);
                    }
                    return;
                }

                // replace every occurrence of each local path with its uploaded url
                for (int i = 0; i < urls.size(); i++) {
                    String temp = localPaths[i];
                    int index;
                    while ((index = remotePaths.indexOf(temp)) >= 0) {
                        remotePaths.set(index, urls.get(i));
                    }
                }

                if (view != null) {
                    // Completion sets the count to 100, while onProgress sets it to 50 whatever
                    // the byte counts are.
                    view.showTrainingCount(100);
                    view.showLoading(true);
                }

                doUpload(trainingId,classroomId,feeling, feelingType,
                        remotePaths, points, duration, isOrder);
            }

            @Override
            public void onProgress(int position, long remain, long total) {
                if (view != null) {
                    view.showTrainingCount(50);
                }
            }

            @Override
            public void onError(Exception e) {
                if (view != null) {
                    // A failed upload only resets loading and prints the trace; no training
                    // history is created.
                    view.showLoading(true);
                }
                e.printStackTrace();
            }
        });
        view.showLoading(false);
        // Only the deduplicated local paths are uploaded, in the order that the URL pairing in
        // onComplete relies on.
        uploadTask.execute(localPaths);
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Builds each upload name as signIn/trainingId/userId/timeTag-n.jpg and ignores the local
     * path.
     */
    private class ImageNameGenerator implements NameGenerator {
        private long trainingId;
        private String userIdText;
        private String timeTag;
        /**
         * Starts at 1 and increases on every generate call, which keeps names within one upload
         * distinct.
         */
        private AtomicInteger counter = new AtomicInteger(1);

        public ImageNameGenerator(long taskId, String userId) {
            trainingId = taskId;
            userIdText = userId;
            // The time tag is fixed when the generator is built, so all files in one upload share
            // it. With training 42 and user 7, the names end in -1.jpg, then -2.jpg.
            timeTag = TimeUtils.formatMinute(System.currentTimeMillis());
        }



        @Override
        public String generate(String localPath) {
            return "signIn/" + trainingId + "/" + userIdText + "/"
                    + timeTag + "-" + counter.getAndAdd(1) + ".jpg";
        }

    }
}

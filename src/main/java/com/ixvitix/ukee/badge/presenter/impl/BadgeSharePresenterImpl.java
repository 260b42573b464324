/*
 * Fills a ShareBadgeView with a badge and the injected user's profile. It also uploads a rendered
 * badge bitmap so the result string can be shared. The constructor injects user and uploadManager
 * through BadgeUploadComponent, and both showBadge and uploadAndShowBadge depend on those fields.
 * Only one UploadTask is kept at a time: uploadAndShowBadge and destroy both call cancelUpload
 * first. A successful upload passes its first result string to the view together with the
 * requested platform code.
 */
package com.ixvitix.ukee.badge.presenter.impl;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.key.KeyGenerator;
import com.duoniu.uploadmanager.task.UploadTask;
import com.duoniu.uploadmanager.task.UploadTaskBase;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.model.BadgeObtainDO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.badge.data.BadgeSource;
import com.ixvitix.ukee.badge.di.BadgeUploadComponent;
import com.ixvitix.ukee.badge.presenter.BadgeSharePresenter;
import com.ixvitix.ukee.badge.view.ShareBadgeView;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

public final class BadgeSharePresenterImpl extends BasePresenter<ShareBadgeView>
        implements BadgeSharePresenter {

    @NonNull
    private final BadgeSource badgeSource;
    /**
     * Package-private so BadgeSharePresenterImplFactory can assign user and uploadManager.
     */
    UserDO user;
    UploadManager uploadManager;

    /**
     * The current upload; cancelUpload sets it to null and each uploadAndShowBadge call replaces
     * it.
     */
    UploadTask<Bitmap> uploadTask;

    public BadgeSharePresenterImpl(@NonNull BadgeSource badgeSource) {
        this.badgeSource = badgeSource;
        BadgeUploadComponent.builder().appComponent(AppLike.getAppComponent()).build().injectItem(this);
    }

    @Override
    public void showBadge(BadgeObtainDO badge) {
        if (view != null) {
            view.setAvatar(user.getHeadPortrait());
            view.setNickname(user.getNickname());
            view.setBadgeText(badge.getBadgeName());
            view.setObtainTime(badge.getObtainTime());
            view.setBadgeImage(badge.getBadgeImageUrl());
        }
    }

    @Override
    public void uploadAndShowBadge(BadgeObtainDO badge, Bitmap canvasImage, final int platform) {
        // Cancelling first stops an earlier upload from finishing and sharing to an outdated
        // platform after the new request has started.
        cancelUpload();

        // Each task gets a key generator holding the current user id and this badge id, so the
        // uploaded file keys are grouped by badge and then by user.
        uploadTask = new UploadTask<>(uploadManager,
                new BadgeImageKeyProvider(user.getUserId(), badge.getBadgeId()));
        uploadTask.setUploadListener(new UploadTaskBase.UploadListener() {
                    @Override
                    public void onFailure(int error, String message) {

                    }

                    @Override
                    public void onError(Exception ex) {

                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // Only the first result string is shared; a null or empty result, or a
                        // null view, means nothing is shared.
                        if (result != null && !result.isEmpty() && view != null) {
                            view.shareToPlatform(result.get(0), platform);
                        }
                    }

                    @Override
                    public void onProgress(int progress, long completed, long total) {

                    }
                });

        if (view != null) {
            // The generating state is shown before execute starts the upload of canvasImage.
            view.showImageGenerating();
        }
        uploadTask.execute(canvasImage);
    }


    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void destroy() {
        // Cancels the running upload so its listener does not fire after the presenter has been
        // destroyed.
        cancelUpload();
        super.destroy();
    }

    @Override
    public void stop() {
        super.stop();
    }

    private void cancelUpload() {
        // A task that already reports isCancelled is left in place; any other task is stopped,
        // released and cleared so the next call starts fresh.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.stopUpload();
            uploadTask.release();
            uploadTask = null;
        }
    }

    /**
     * Non-static inner class that stores the two ids when it is built instead of reading user or
     * badge later.
     */
    private class BadgeImageKeyProvider implements KeyGenerator {
        private long userId;
        private long badgeId;

        public BadgeImageKeyProvider(long userId, long badgeId) {
            this.userId = userId;
            this.badgeId = badgeId;
        }

        /**
         * The path argument is ignored and the key depends only on the ids and the current minute,
         * so two uploads of the same badge by the same user within one minute get the same key.
         */
        @Override
        public String createKey(String path) {
            // key format: badges/{badgeId}/{userId}/{time}.jpg
            return "badges" + "/" + badgeId + "/" + userId + "/" +
                    TimeUtils.formatMinute(System.currentTimeMillis()) + ".jpg";
        }
    }
}

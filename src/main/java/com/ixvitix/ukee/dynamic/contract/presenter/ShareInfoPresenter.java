/*
 * Loads share data through the repository and exposes it through MomentActionContract getters.
 * When signIn is true, follow starts two separate requests whose consumers write title, content,
 * url, shared and classroomId; otherwise one request goes through ShareCallback. Until a callback
 * runs, the getters return null, false or 0.
 */
package com.ixvitix.ukee.dynamic.contract.presenter;

import android.support.annotation.NonNull;

import com.ixvitix.ukee.dynamic.api.SharePresenter;
import com.ixvitix.ukee.dynamic.contract.MomentActionContract;
import com.ixvitix.ukee.mvp.base.BasePresenter;

public final class ShareInfoPresenter extends BasePresenter<Object> implements MomentActionContract {

    @NonNull
    private final SharePresenter repository;

    /**
     * These fields are package-visible so the consumer classes in this package can write them
     * directly.
     */
    String title;
    String content;
    String url;
    boolean shared;

    /**
     * Only ClassroomIdConsumer sets this, and getUserId returns it.
     */
    long classroomId;

    public ShareInfoPresenter(@NonNull SharePresenter repository) {
        this.repository = repository;
    }

    @Override
    public void follow(long userId, long shareId, boolean signIn) {
        if (signIn) {
            // Nothing here orders the two replies, so shared being true says nothing about whether
            // classroomId has been set yet.
            repository.loadClassroomTrainSignInShare(shareId, ShareInfoConsumer.create(this));
            repository.loadClassroomTraining(userId, ClassroomIdConsumer.create(this));
        } else {
            repository.loadSignInShare(shareId, ShareCallback.create(this));
        }
    }

    @Override
    public void setRecreated(boolean recreated) {
        super.setRecreated(recreated);
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public long getUserId() {
        return classroomId;
    }

    @Override
    public String getShareTitle() {
        return title;
    }

    @Override
    public String getShareContent() {
        return content;
    }

    @Override
    public String getShareUrl() {
        return url;
    }

    @Override
    public boolean isShareReady() {
        return shared;
    }
}

/*
 * Edits the current user's profile. updateUser saves at once when the avatar is already a web URL;
 * otherwise it first uploads the local avatar file and saves with the URL it gets back. Saving
 * goes through UserProfileApi with a UserInfoSaveCallback, which updates the chat user store, the
 * local Realm user and the push nickname. loadUserInfo fills the edit view from the server's copy
 * of the user, and it runs again when the presenter is recreated. The injected user and the
 * current uploadTask are the state shared with the callbacks and the Realm transaction.
 */
package com.ixvitix.ukee.user.presenter2;

import android.support.annotation.NonNull;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.strategy.KeyGenerator;
import com.duoniu.uploadmanager.task.BaseUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;
import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.api.callback.ValueCallback;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.user.contract.UserProfileApi;
import com.ixvitix.ukee.user.di.UserInfoComponent;
import com.ixvitix.ukee.user.presenter.EditProfileContract;
import com.ixvitix.ukee.user.view.ProfileEditView;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * <p>
 *     用户个人信息桥梁，负责用户个人信息编辑
 * </p>
 */
public final class UserInfoPresenter extends BasePresenter<ProfileEditView> implements EditProfileContract {

    @NonNull
    private final UserProfileApi repository;

    @Inject
    UploadManager uploadManager;
    /**
     * Package-visible: UserInfoSaveCallback reads it and UserInfoRealmTransaction changes it, both
     * from this package.
     */
    @Inject
    UserDO user;

    UploadTask<String> uploadTask;

    /**
     * 构造函数
     * @param repository：用户个人信息接口数据
     */
    public UserInfoPresenter(@NonNull UserProfileApi repository) {
        this.repository = repository;
        // Injection happens in the constructor, so uploadManager and user are set before any
        // method can run.
        UserInfoComponent.builder().currentUserProvider(AppLike.getAppComponent()).uploadManagerHolder(new UploadManagerHolder()).build().inject(this);
    }

    @Override
    public void updateUser(final String avatar, final String nickname, final Date birthday, final String city, final String slogan) {
        if (avatar.startsWith("http://") || avatar.startsWith("https://")) {
            saveProfile(avatar, nickname, birthday, city, slogan);
        } else {
            // 本地头像需先上传
            cancelUpload();
            // The key is built from the injected user's id. cancelUpload above leaves at most one
            // avatar upload in the field.
            uploadTask = new UploadTask<String>(uploadManager, new AvatarKeyGenerator(String.valueOf(user.getUserId())));
            uploadTask.setUploadListener(new BaseUploadTask.UploadListener() {
                @Override
                public void onProgress(int index, long current, long total) {
                }

                // On failure the view gets onSaveStarted and is made visible again, undoing the
                // setVisible(false) done before execute.
                @Override
                public void onFailure(Exception e) {
                    if (view != null) {
                        view.onSaveStarted();
                        view.setVisible(true);
                    }
                }

                @Override
                public void onFileUploaded(int index, String url) {

                }

                @Override
                public void onComplete(List<String> list) {
                    // An upload that reports no URL ends here without saving. Otherwise only the
                    // first URL is used, since a single file was sent.
                    if (list == null || list.isEmpty()) {
                        if (view != null) {
                            view.onSaveStarted();
                        }
                        return;
                    }

                    String avatarUrl = list.get(0);
                    Timber.d("avatar = " + avatarUrl);
                    // The profile is saved with the uploaded URL in place of the local path. The
                    // other fields are the values captured from updateUser.
                    saveProfile(avatarUrl, nickname, birthday, city, slogan);
                }
            });

            // The view is hidden and dismissed before the upload starts, and the listener makes it
            // visible again only on failure.
            view.setVisible(false);
            view.dismiss();

            uploadTask.execute(avatar);
        }
    }

    @Override
    public void setRecreated(boolean recreate) {
        super.setRecreated(recreate);
        // Recreation fetches the user again so the new view is refilled.
        if (recreate)
            loadUserInfo();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * birthday goes only to the API. The save callback receives avatar, nickname, city and slogan,
     * in that order, so the local updates leave birthday alone.
     */
    public void saveProfile(final String avatar, final String nickname, Date birthday,  final String city, final String slogan) {
        repository.updateProfile(avatar, nickname, birthday, city, slogan,
                UserInfoSaveCallback.create(this, avatar, nickname, city, slogan));
    }

    /**
     * 加载用户个人数据
     */
    public void loadUserInfo() {
        // The fetched user is pushed into the view field by field, and only when a view is
        // attached.
        repository.getCurrentUser(new ValueCallback<UserDO>() {
            @Override
            public void accept(UserDO u) {
                if ( view != null ) {
                    view.setName(u.getHeadPortrait());
                    view.setSignature(u.getNickname());
                    view.setPublic(u.isGender());
                    view.setBirthday(u.getBirthday());
                    view.setCity(u.getCity());
                    view.setHeight(u.getSlogan());
                }
            }
        });

    }

    @Override
    public void stop() {
        super.stop();
    }

    /**
     * Keys have the form users/<userId>/<formatted minute>.jpg and carry no counter, so each key
     * depends only on the user id and the minute of the upload.
     */
    private class AvatarKeyGenerator implements KeyGenerator {

        private String userId;

        public AvatarKeyGenerator(String userId) {
            this.userId = userId;
        }

        @Override
        public String generateKey(String filePath) {
            return "users/" + userId + "/" +  TimeUtils.formatMinute(System.currentTimeMillis()) + ".jpg";
        }
    }

    private void cancelUpload() {
        // Detaches the listener before cancelling and then clears the field. A task that is
        // already cancelled stays in the field until it is replaced.
        if (uploadTask != null && !uploadTask.isCancelled()) {
            uploadTask.removeUploadListener();
            uploadTask.cancelTask();
            uploadTask = null;
        }
    }
}

/*
 * Runs the profile step of registration in two stages: the chosen avatar file is uploaded through
 * UploadManager first, and only when the upload returns a remote path is the user created through
 * RegistUserService with an encoded password. uploadTask holds the upload in flight, which a new
 * createUser or destroy aborts. Commit stays disabled while this runs and is re-enabled by the
 * upload failure paths or the create-user callbacks.
 */
package com.ixvitix.ukee.regist.presenter.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.duoniu.uploadmanager.core.UploadManager;
import com.duoniu.uploadmanager.path.RemotePathBuilder;
import com.duoniu.uploadmanager.task.BaseUploadTask;
import com.duoniu.uploadmanager.task.UploadTask;
import com.ixvitix.ukee.config.UploadManagerHolder;
import com.ixvitix.ukee.mvp.base.BasePresenter;
import com.ixvitix.ukee.regist.di.UploadComponent;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.regist.service.RegistUserService;
import com.ixvitix.ukee.regist.view.Register3View;
import com.ixvitix.ukee.util.PasswordEncoder;
import com.ixvitix.ukee.util.TimeUtils;

import java.util.List;

import timber.log.Timber;

public final class UserInfoPresenterImpl extends BasePresenter<Register3View>
    implements UserInfoPresenter {
  @NonNull
  final RegistUserService userService;

  UploadManager uploadManager;
  UploadTask<String> uploadTask;

  public UserInfoPresenterImpl(@NonNull RegistUserService userService) {
    this.userService = userService;

    // Injection here fills uploadManager, which every upload task in createUser is built on.
    UploadComponent.builder().setUploadModule(new UploadManagerHolder())
        .build()
        .inject(this);
  }

  @Override
  public void destroy() {
    cancelUpload();

    super.destroy();
  }

  @Override
  public void detachView() {
    // Nothing to release here; the upload is cancelled in destroy()
  }

  @Override
  public void checkInput(@Nullable String phone, @Nullable String nickname, Boolean male) {
    // The phone argument is ignored; commit needs a non-empty nickname and a chosen gender, where
    // null means none was picked.
    if (!TextUtils.isEmpty(nickname) && male != null) {
      view.setCommitEnabled(true);
    } else {
      view.setCommitEnabled(false);
    }
  }

  @Override
  public void createUser(@NonNull final String phone, @NonNull final String password, final boolean male,
      @NonNull final String nickname, @NonNull final String avatarPath) {
    // Without an avatar path, nothing is uploaded or created here. The view is asked to show its
    // choose-avatar tip instead.
    if (TextUtils.isEmpty(avatarPath)) {
      if (view != null) {
        view.showChooseAvatarTip();
      }
    } else {
      // Any earlier upload is aborted first so only one avatar upload runs and reports to the
      // view.
      cancelUpload();

      uploadTask = new UploadTask<>(uploadManager, new AvatarPathProvider(phone));
      uploadTask.setUploadListener(new BaseUploadTask.OnUploadListener2() {
        @Override
        public void onProgress(int i, long current, long total) {
          if (view != null) {
            // Turns bytes sent into a percent capped at 100; for example 512 of 2048 gives 25.
            int min = Math.min((int) ((1.0 * current / total) * 100), 100);
            view.showRegistProgress(min);
          }
        }

        @Override
        public void onFileUploaded(int i, String s) {}

        @Override
        public void onFailure(Exception e) {
          if (view != null) {
            view.showUploadAvatarFailed();
            view.setCommitClickable(true);
          }
        }

        @Override
        public void onComplete(List<String> pathList) {
          // The first returned path is taken as the avatar; a null or empty list is treated like a
          // failed upload.
          if (pathList != null && !pathList.isEmpty()) {
            String avatar = pathList.get(0);
            Timber.d("avatar = " + avatar);
            // The password is encoded here, so createUser2 and the service only ever see the
            // encoded form.
            createUser2(phone, PasswordEncoder.encode(password), male, nickname, avatar);
          } else if (view != null) {
            view.showUploadAvatarFailed();
            view.setCommitClickable(true);
          }
        }
      });

      // Commit stays unclickable until a failure handler here or a create-user callback re-enables
      // it.
      view.setCommitClickable(false);
      view.showRegisteringTip();

      uploadTask.execute(avatarPath);
    }
  }

  private void createUser2(@NonNull String phone, @NonNull String passwordCipher, boolean male,
      @NonNull String nickname, @NonNull String avatar) {

    // The nickname is trimmed before sending; the other values pass unchanged.
    userService.createUser(phone, passwordCipher, male, nickname.trim(), avatar,
        CreateUserCallback.create(this), CreateUserErrorCallback.create(this));
  }

  @Override public void setRecreated(boolean recreated) {
    super.setRecreated(recreated);
    if (recreated) {
      // A recreated view is re-gated with no nickname, which disables commit.
      checkInput(null, null, true);
    }
  }

  @Override
  public void stop() {

    super.stop();
  }

  private void cancelUpload() {
    // A task that already reports cancelled is left in place and not released.
    if (uploadTask != null && !uploadTask.isCancelled()) {
      uploadTask.abort();
      uploadTask.release();
      uploadTask = null;
    }
  }

  private class AvatarPathProvider implements RemotePathBuilder {
    private String userId;

    public AvatarPathProvider(String userId) {
      super();

      this.userId = userId;
    }

    @Override public String buildAvatarPath(String localFile) {
      // The local file name is ignored; the remote path is users/ plus the phone passed in as
      // userId plus the current time formatted by TimeUtils.formatMinute.
      return "users/" + userId + "/" + TimeUtils.formatMinute(System.currentTimeMillis());
    }
  }
}

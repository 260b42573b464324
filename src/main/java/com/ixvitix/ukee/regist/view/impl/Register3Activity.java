/*
 * Final registration screen: it collects an avatar, a nickname and a gender, then asks the
 * presenter to create the user with the phone number and password received as intent extras. The
 * avatar path runs from an image picker to a system crop chooser, with a fall back to the
 * uncropped image where cropping cannot start, is cancelled, or returns no usable image, and every
 * successful path ends in setAvatar, which records avatarPath. Nickname edits, gender taps and
 * each onStart send avatarPath, nickname and gender to the presenter's input check. The presenter
 * answers through the view methods that control the commit button, progress text, tips and the
 * final navigation home.
 */
package com.ixvitix.ukee.regist.view.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.regist.di.Register3Component;
import com.ixvitix.ukee.regist.di.Register3Module;
import com.ixvitix.ukee.regist.presenter.UserInfoPresenter;
import com.ixvitix.ukee.regist.view.Register3View;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public final class Register3Activity extends BaseActivity<UserInfoPresenter, Register3View> implements Register3View {

    /**
     * Taken from a shared counter when the class loads, so it differs from codes that other
     * classes draw from the same counter.
     */
    private static final int cropRequestCode = RequestCodes.counter.addAndGet(1);


    @Inject
    PresenterProvider<UserInfoPresenter> presenterStore;

    @BindView(R.id.ivAvatar)
    SimpleDraweeView ivAvatar;

    @BindView(R.id.etNickname)
    EditText etNickname;

    @BindView(R.id.tvBoy)
    IconFontTextView tvBoy;

    @BindView(R.id.tvGirl)
    IconFontTextView tvGirl;

    @BindView(R.id.btnCommit)
    Button btnCommit;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private String phoneNumber;
    private String password;

    private boolean isMale;
    /**
     * The avatar sent to the presenter for input checks and user creation; it may be a file path
     * or a URI string depending on which result branch set it.
     */
    private String avatarPath;
    /**
     * Holds the picker's result only while a crop is pending, so a failed or cancelled crop can
     * fall back to it; setAvatar clears it.
     */
    private String originalImagePath;


    @Override
    protected String getTitleText() {
        return "注册";
    }

    private String saveBitmapToFile(Bitmap bitmap) {
        String path = null;
        try {
            File file = new File(getFilesDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            file.createNewFile();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            } finally {
                // Closed in finally so the file handle is released even when the write or the
                // flush throws.
                fileOutputStream.close();
            }
            stream.close();
            path = "file://" + file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Launches a crop chooser on the selected image and returns false if any step throws, in which
     * case the caller uses the uncropped image directly. The result comes back through
     * onActivityResult under cropRequestCode.
     */
    private boolean startCropImage(String srcPath) {
        boolean success = true;
        try {
            File file = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
            file.createNewFile();
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(Uri.parse(srcPath), "image/*");
            // A 1:1 aspect ratio with a 200 by 200 output produces a square avatar.
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("scale", true);
            intent.putExtra("output", Uri.fromFile(file));
            // Asks the cropper to return the bitmap in the "data" extra as well; onActivityResult
            // uses that extra when the result carries no URI.
            intent.putExtra("return-data", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true);
            intent.putExtra("circleCrop", false);
            startActivityForResult(Intent.createChooser(intent, "裁剪图片"), cropRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        }
        return success;
    }


    @Override
    public void showRegistProgress(final int percent) {
        // Posted to the UI thread so it can be called from threads other than the UI thread. For
        // example, 50 shows the progress text, while 0 or 100 restores the normal label and
        // re-enables commit.
        runOnUiThread(() -> {
            // While uploading show the progress text, otherwise restore the button
            if (percent > 0 && percent < 100) {
                btnCommit.setText(R.string.regist_regist_progress);
            } else {
                btnCommit.setText(R.string.regist);
                setCommitEnabled(true);
            }
        });
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        Register3Component.builder()
                .currentUserProvider(currentUserProvider)
                .register3Module(new Register3Module())
                .build()
                .inject(this);
    }

    /**
     * The parameter shadows the field. It always becomes avatarPath, and clearing
     * originalImagePath means no crop fallback remains once an avatar has been chosen.
     */
    public void setAvatar(final String originalImagePath) {
        this.originalImagePath = null;
        this.avatarPath = originalImagePath;
        ImageLoader.displayImage(ivAvatar, this.avatarPath);
    }

    @Override
    public void setCommitEnabled(final boolean enabled) {
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void setCommitClickable(final boolean clickable) {
        btnCommit.setClickable(clickable);
    }

    @Override
    public void navigateHome() {
        Intent intent = AppRouter.resolve(App.getApp(), "home");
        // NEW_TASK with CLEAR_TASK replaces the whole task with home, so Back cannot return to the
        // registration screens; finish also ends this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Exactly one of the two labels is selected, matching isMale.
     */
    public void setGender(final boolean isMale) {
        this.isMale = isMale;
        tvBoy.setSelected(isMale);
        tvGirl.setSelected(!isMale);
    }

    @Override
    public void showRegisteringTip() {
        ToastUtils.show("正在注册...");
    }

    @Override
    public void showUploadAvatarFailed() {
        ToastUtils.show(getString(R.string.regist_upload_avatar_failed));
    }

    @Override
    public void showChooseAvatarTip() {
        ToastUtils.show("请选择一张图片作为头像");
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 256 is the request code onChangeAvatar uses for the picker. The picked path is kept as a
        // fallback before cropping; if the crop chooser cannot be launched, the path is used as
        // is.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            String path = ImageLoader.getSelectedImage(data);
            originalImagePath = path;
            if (!startCropImage(path)) {
                setAvatar(path);
            }
        } else if (data != null && requestCode == cropRequestCode && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                setAvatar(uri.toString());
            } else if (data.getParcelableExtra("data") != null) {
                String path = saveBitmapToFile((Bitmap) data.getParcelableExtra("data"));
                if (path != null) {
                    setAvatar(path);
                } else {
                    ToastUtils.show("裁剪失败，使用原图作为头像");
                    // Saving failed, so the uncropped pick is used instead.
                    setAvatar(originalImagePath);
                }
            } else {
                if (!TextUtils.isEmpty(originalImagePath)) {
                    ToastUtils.show("裁剪失败，使用原图作为头像");
                    setAvatar(originalImagePath);
                } else {
                    ToastUtils.show("裁剪头像失败，请重试");
                }
            }
        } else if (requestCode == cropRequestCode) {
            if (!TextUtils.isEmpty(originalImagePath)) {
                setAvatar(originalImagePath);
            } else {
                ToastUtils.show("裁剪头像失败，请重试");
            }
        }
    }

    @OnClick(R.id.ivAvatar)
    public void onClickAvatar() {
        onChangeAvatar();
    }

    @OnClick(R.id.tvChangeAvatar)
    public void onChangeAvatar() {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, 256);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register3);
        ButterKnife.bind(this);

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        password = getIntent().getStringExtra("password");

        // The default gender is set before any input check, so the first check in onStart already
        // sees a gender.
        setGender(true);

    }

    @OnTextChanged({R.id.etNickname})
    public void onNicknameUpdate(CharSequence v) {
        // Uses the new text directly, because the watcher fires while the edit is in progress.
        this.presenter.checkInput(avatarPath, v.toString(), isMale);
    }


    @OnClick(R.id.btnCommit)
    public void onRegist() {
        // Sends the values currently held, so an avatar still being cropped is not yet included.
        this.presenter.createUser(this.phoneNumber, this.password, this.isMale, etNickname.getText().toString(), this.avatarPath);
    }

    @OnClick(R.id.tvBoy)
    public void onSelectBoy() {
        setGender(true);
        // The gender is part of the validated input, so changing it triggers a fresh check with
        // the current avatar and nickname.
        this.presenter.checkInput(avatarPath, etNickname.getText().toString(), isMale);
    }

    @OnClick(R.id.tvGirl)
    public void onSelectGirl() {
        setGender(false);
        this.presenter.checkInput(avatarPath, etNickname.getText().toString(), isMale);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-validates each time the screen becomes visible, including the return from the picker
        // or cropper.
        this.presenter.checkInput(avatarPath, etNickname.getText().toString(), isMale);
    }

    @NonNull
    @Override
    protected PresenterProvider<UserInfoPresenter> createPresenterProvider() {
        return presenterStore;
    }
}

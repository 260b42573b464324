/*
 * Profile editing screen: the presenter fills the form through the ProfileEditView setters, and
 * tvAction sends the avatar path, nickname, birthday, city and slogan to presenter.updateUser.
 * Changing the avatar is a two-step flow through onActivityResult. The image picker answers under
 * request code 256, and the chosen image is then sent to a crop chooser under REQUEST_CROP_CODE.
 * The crop result takes the avatar from the returned URI, the output file or an inline bitmap,
 * falling back to the uncropped image. avatarPath, birthday, pendingImagePath and cropOutputFile
 * carry state between these calls.
 */
package com.ixvitix.ukee.user.view.impl;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.RequestCodes;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.user.di.TrainRecordModule;
import com.ixvitix.ukee.user.di.UserUpdateComponent;
import com.ixvitix.ukee.user.presenter.EditProfileContract;
import com.ixvitix.ukee.user.view.ProfileEditView;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public final class UserUpdateActivity
    extends BaseActivity<EditProfileContract, ProfileEditView> implements ProfileEditView
{
  /**
   * Drawn from the shared RequestCodes counter when the class loads, so it differs from other
   * codes taken from that counter.
   */
  private static final int REQUEST_CROP_CODE = RequestCodes.counter.addAndGet(1);

  PresenterProvider<EditProfileContract> presenterProvider;
  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;

  @BindView(R.id.tvAction)
  TextView tvAction;

  @BindView(R.id.ivAvatar)
  SimpleDraweeView ivAvatar;

  @BindView(R.id.tvChangeAvatar)
  TextView tvChangeAvatar;

  @BindView(R.id.etNickname)
  EditText etNickname;

  @BindView(R.id.tvBoy)
  IconFontTextView tvBoy;

  @BindView(R.id.tvGirl)
  IconFontTextView tvGirl;

  @BindView(R.id.tvBirthday)
  TextView tvBirthday;

  @BindView(R.id.etCity)
  EditText etCity;

  @BindView(R.id.etSlogan)
  EditText etSlogan;

  /**
   * Avatar passed to updateUser on save; only setName changes it.
   */
  private String avatarPath;
  private Date birthday;
  /**
   * URI of the picked, uncropped image, used as the avatar when cropping fails. setName clears it
   * once an avatar is chosen.
   */
  private String pendingImagePath;
  /**
   * File created by startCrop for the crop app to write into; onActivityResult uses it only when
   * it is non-empty.
   */
  private File cropOutputFile;

  private String saveBitmapToFile(Bitmap bitmap)
  {
    String uri = null;
    try
    {
      //生成图片文件
      File file = new File(getFilesDir().getAbsolutePath(), System.currentTimeMillis() + ".jpg");
      file.createNewFile();
      //压缩图片
      ByteArrayOutputStream bout = new ByteArrayOutputStream();
      // The whole image is compressed into memory first and then written to the file in one call.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bout);
      byte[] buffer = bout.toByteArray();
      //保存到文件
      FileOutputStream fos = new FileOutputStream(file);
      fos.write(buffer);
      fos.flush();
      fos.close();
      //关闭输出流
      bout.close();
      uri = "file://" + file.getAbsolutePath();
    } catch (IOException e)
    {
      e.printStackTrace();
    }
    return uri;
  }

  /**
   * Returns false only when creating the output file or launching the chooser throws. True means
   * the crop request was sent, not that cropping succeeded.
   */
  private boolean startCrop(String uri)
  {
    boolean flag = true;
    try {
      //创建裁剪输出文件
      final File file = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
      file.createNewFile();
      // Stored before launching, so the result handler can check whether the crop app wrote into
      // it.
      cropOutputFile = file;

      final Intent intent = new Intent("com.android.camera.action.CROP");
      intent.setDataAndType(Uri.parse(uri), "image/*");
      // A 1:1 aspect with a 200 by 200 output asks for a square avatar. return-data also requests
      // the bitmap inline, which the result handler tries last.
      intent.putExtra("aspectX", 1);
      intent.putExtra("aspectY", 1);
      intent.putExtra("outputX", 200);
      intent.putExtra("outputY", 200);
      intent.putExtra("scale", true);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
      intent.putExtra("return-data", true);
      intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
      intent.putExtra("noFaceDetection", true); // no face detection
      intent.putExtra("circleCrop", false);
      startActivityForResult(Intent.createChooser(intent, "裁剪图片"),
          REQUEST_CROP_CODE);
    } catch (final Exception e) {
      e.printStackTrace();
      flag = false;
    }
    return flag;
  }

  @Override protected String getTitleText()
  {
    return "修改资料";
  }

  /**
   * Sets the avatar to be saved and displays it. Clearing pendingImagePath means an uncropped
   * fallback is no longer pending.
   */
  @Override public void setName(String avatar)
  {
    pendingImagePath = null;
    avatarPath = avatar;
    ImageLoader.displayImage(ivAvatar, avatar);
  }

  @Override public void setBirthday(Date date)
  {
    this.birthday = date;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    // Formatted with the yyyy-MM-dd pattern; a null date shows the 请选择 prompt instead.
    tvBirthday.setText(date != null ? format.format(date) : "请选择");
  }

  @Override public void setPublic(boolean male)
  {
    // Only one gender icon is shown: tvBoy when male is true, tvGirl otherwise. Both are marked
    // selected whichever one is visible.
    tvBoy.setVisibility(male ? View.VISIBLE : View.GONE);
    tvBoy.setSelected(true);
    tvGirl.setVisibility(male ? View.GONE : View.VISIBLE);
    tvGirl.setSelected(true);
  }

  @Override public void setSignature(String signature)
  {
    etNickname.setText(signature);
  }

  @Override public void setVisible(boolean insert)
  {
    // Changes only whether tvAction accepts clicks; its visibility and label are set in onCreate.
    tvAction.setClickable(insert);
  }

  @Override public void onSaveStarted()
  {
    ToastUtils.show(getString(R.string.regist_upload_avatar_failed));
  }

  @Override public void setCity(String signature)
  {
    etCity.setText(signature);
  }

  @Override public void dismiss()
  {
    ToastUtils.show("上传头像中，请稍后");
  }

  @Override public void setHeight(String signature)
  {
    etSlogan.setText(signature);
  }

  /**
   * 保存资料
   */
  @OnClick(R.id.tvAction) public void onSave()
  {
    // Reads the text fields at click time. Avatar and birthday come from fields, so they hold
    // whatever setName and setBirthday last stored, possibly null.
    presenter.updateUser(avatarPath,
        etNickname.getText().toString(),
        birthday,
        etCity.getText().toString(),
        etSlogan.getText().toString()
    );
  }

  @Override public void onSaved()
  {
    ToastUtils.show(this, "修改资料成功");
    finish();
  }
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // 256 is the picker request sent by onClickAvatar. If startCrop cannot launch, the picked
    // image becomes the avatar uncropped.
    if (requestCode == 256 && resultCode == RESULT_OK)
    {
      final String uri = ImageLoader.getSelectedImage(data);
      // Remembered before cropping so that every failure branch below can fall back to it.
      pendingImagePath = uri;
      if (!startCrop(uri))
      {
        setName(uri);
      }
    }else if (requestCode == REQUEST_CROP_CODE && resultCode == RESULT_OK)
    {
      // The returned URI is preferred, then the written output file. The inline bitmap is used
      // only when neither is available.
      final Uri uri = data != null ? data.getData() : null;
      if (uri != null)
      {
        setName(uri.toString());
        return;
      }
      // A length above zero tells a file the crop app actually wrote apart from the empty file
      // startCrop created.
      if (cropOutputFile != null && cropOutputFile.length() > 0)
      {
        setName(Uri.fromFile(cropOutputFile).toString());
        return;
      }
      //没有返回输出地址时，保存返回的缩略图
      if(data != null && data.getParcelableExtra("data") != null)
      {
        final Bitmap bitmap = data.getParcelableExtra("data");
        final String path = saveBitmapToFile(bitmap);
        if (path != null)
        {
          setName(path);
        }else
        {
          ToastUtils.show("裁剪失败，使用原图作为头像");
          setName(pendingImagePath);
        }
      } else if (!TextUtils.isEmpty(pendingImagePath))
      {
        ToastUtils.show("裁剪失败，使用原图作为头像");
        setName(pendingImagePath);
      } else
      {
        ToastUtils.show("裁剪头像失败，请重试");
      }
    } else if (requestCode == REQUEST_CROP_CODE && !TextUtils.isEmpty(pendingImagePath))
    {
      ToastUtils.show("裁剪失败，使用原图作为头像");
      setName(pendingImagePath);
    } else if (requestCode == REQUEST_CROP_CODE)
    {
      ToastUtils.show("裁剪头像失败，请重试");
    }
  }

  /**
   * 修改头像
   */
  @OnClick({R.id.ivAvatar, R.id.tvChangeAvatar}) public void onClickAvatar()
  {
    // The selector receives select_count_mode 0 and answers under code 256, which onActivityResult
    // handles.
    Intent intent = new Intent(this, MultiImageSelectorActivity.class);
    intent.putExtra("select_count_mode", 0);
    startActivityForResult(intent, 256);
  }

  /**
   * 设置生日
   */
  @OnClick(R.id.tvBirthday) public void onClickBirthday()
  {
    final Calendar calendar = Calendar.getInstance();
    // These defaults are where the dialog opens when no birthday has been chosen yet.
    calendar.set(Calendar.YEAR, 1990);
    calendar.set(Calendar.MONTH, Calendar.JANUARY);
    calendar.set(Calendar.DAY_OF_MONTH, 1);
    if(birthday != null)
    {
      // setTimeInMillis replaces all three default fields with the stored birthday.
      calendar.setTimeInMillis(birthday.getTime());
    }
    new DatePickerDialog(this, UserUpdateDateSetListener.create(this),
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH))
        .show();
  }

  /**
   * Called by UserUpdateDateSetListener with the dialog's values. month is zero-based, as
   * Calendar.MONTH expects, so it is passed through unchanged. The hour, minute and second stay at
   * the current time.
   */
  static void onDateSetFromInjector(UserUpdateActivity activity, DatePicker picker, int year, int month, int dayOfMonth)
  {
      //选择日期后更新生日
      final Calendar selected = Calendar.getInstance();
      selected.set(Calendar.YEAR, year);
      selected.set(Calendar.MONTH, month);
      selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      activity.setBirthday(selected.getTime());
  }

  @Override protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_update);
    // bind must follow setContentView so that the layout's views exist to be found.
    ButterKnife.bind(this);
    // tvAction is the bound save button. It is made visible and labelled here because setVisible
    // only changes whether it can be clicked.
    tvAction.setTextColor(getResources().getColor(R.color.green_clickable));
    tvAction.setVisibility(View.VISIBLE);
    tvAction.setText("保存");
  }

  @NonNull @Override protected PresenterProvider<EditProfileContract> createPresenterProvider()
  {
    // Returns the field filled by inject, or null if inject has not run.
    return presenterProvider;
  }

  @Override protected void inject(@NonNull CurrentUserProvider currentUserProvider)
  {
    UserUpdateComponent.builder()
        .currentUserProvider(currentUserProvider)
        .trainRecordModule(new TrainRecordModule())
        .build()
        .inject(this);
  }
}

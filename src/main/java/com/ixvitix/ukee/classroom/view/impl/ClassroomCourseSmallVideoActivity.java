/*
 * Plays the course video in a small floating window, reusing ClassroomCourseVideoActivity but
 * overriding its layout, URL handling and completion step. The window is resized in onCreate. An
 * EventBus subscription that lasts from onCreate to onDestroy lets a SmallVideoBackEvent close the
 * window as if back were pressed.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.common.SmallVideoBackEvent;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ClassroomCourseSmallVideoActivity extends ClassroomCourseVideoActivity {

  @Override
  public void showCodedMessage(String url, int seekPoint) {

    videoView.setVideoURI(Uri.parse(url));
    // The second argument is a seek point, stored after the URI has been set.
    pendingSeekPosition = seekPoint;
  }

  @Override
  protected boolean shouldPauseOnStop() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_classroom_course_video_small;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Show as a small floating window in the top-right corner that lets touches outside pass through.
    WindowManager.LayoutParams params = getWindow().getAttributes();
    params.dimAmount = 0f;
    params.x = 0;
    // The 44 dp offset places the 140 by 80 dp window below the top edge, anchored to the right by
    // the gravity.
    params.y = DensityUtil.dp2px(this, 44);
    params.width = DensityUtil.dp2px(this, 140);
    params.height = DensityUtil.dp2px(this, 80);
    params.gravity = Gravity.RIGHT | Gravity.TOP;
    getWindow().setAttributes(params);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    // Unregistering before super.onDestroy pairs with the register in onCreate, so no event
    // reaches a destroyed activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSmallVideoBack(SmallVideoBackEvent evt) {
    // ThreadMode.MAIN delivers the event on the main thread, where onBackPressed has to run.
    onBackPressed();
  }

  @Override
  public void onCompletion() {
    Timber.d("onCompletion");
    if (presenter != null) {
      presenter.stopProgress();
      // Stops progress and passes 0 to updatePlayDuration before the toast and finish.
      presenter.updatePlayDuration(0);
    }


    ToastUtils.show("课堂视频观看完毕");

    finish();
  }
}

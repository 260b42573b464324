/*
 * Shows one course inside a classroom. onCreate reads the course and classroom ids from intent
 * extras and attaches an empty list adapter. onStart then asks SchoolroomPresenter to load the
 * course within the classroom and the classroom itself. The presenter answers through the
 * SelectionView setters, which this screen maps onto the course name, cover, lecturer line, list
 * rows, and the chat nickname and target id. onWatchWithChat acts only after setValue has supplied
 * a target id.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.classroom.adapter.ClassroomCourseDetailAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomCourseDetailComponent;
import com.ixvitix.ukee.classroom.di.SchoolroomModule;
import com.ixvitix.ukee.classroom.item.ClassroomHeaderItem;
import com.ixvitix.ukee.classroom.item.ClassroomItem;
import com.ixvitix.ukee.classroom.item.ClassroomLabelItem;
import com.ixvitix.ukee.classroom.presenter.SchoolroomPresenter;
import com.ixvitix.ukee.classroom.view.SelectionView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ClassroomCourseDetailActivity extends BaseActivity<SchoolroomPresenter, SelectionView> implements SelectionView {
  @Inject PresenterProvider<SchoolroomPresenter> presenterHolder;

  @BindView(R.id.ivCover) SimpleDraweeView ivCover;
  @BindView(R.id.tvWatchWithChat) TextView tvWatchWithChat;
  @BindView(R.id.tvWatchWithChatIcon) IconFontTextView tvWatchWithChatIcon;
  @BindView(R.id.rvCourseDetail) RecyclerView rvCourseDetail;
  @BindView(R.id.tvLecturer) TextView tvLecturer;
  @BindView(R.id.tvCourseName) TextView tvCourseName;
  @BindView(R.id.tvTitle) TextView tvTitle;

  /**
   * Course id from the "id" extra, passed as the second argument of loadSchoolroomInClassroom.
   */
  private long id;
  private long classroomId;
  /**
   * Set by setValue; while it is null or empty, the chat buttons do nothing.
   */
  private String chatTargetId;
  private String chatNickname;
  private ClassroomCourseDetailAdapter courseAdapter;

  @Override
  protected String getTitleText() {
    return "教练课堂详情";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classroom_course_detail);
    ButterKnife.bind(this);
    // Both extras must be decimal strings; a missing one makes parseLong throw before the adapter
    // is attached.
    id = Long.parseLong(getIntent().getStringExtra("id"));
    classroomId = Long.parseLong(getIntent().getStringExtra("classroomId"));
    // Starts with no data until setOptions replaces the list.
    courseAdapter = new ClassroomCourseDetailAdapter(null);
    rvCourseDetail.setAdapter(courseAdapter);
  }

  @Override
  protected void onStart() {
    super.onStart();
    if (presenter != null) {
      // Both loads repeat on every onStart and are skipped while presenter is null.
      presenter.loadSchoolroomInClassroom(classroomId, id);
      presenter.loadSchoolroom(classroomId);
    }
  }

  @Override
  @NonNull
  protected PresenterProvider<SchoolroomPresenter> createPresenterProvider() {
    return presenterHolder;
  }

  @Override
  protected void inject(@NonNull CurrentUserProvider userProvider) {
    ClassroomCourseDetailComponent.builder()
            .appComponent(userProvider)
            .moduleI(new SchoolroomModule())
            .build()
            .inject(this);
  }


  @Override
  public void setTitle(String title) {
    tvCourseName.setText(title);
  }

  @Override
  public void setOptions(List<String> options) {
    // Null and empty input both clear the list by passing null to setNewData.
    if (options == null || options.isEmpty()) {
      courseAdapter.setNewData(null);
    } else {
      List<ClassroomItem> newData = new ArrayList<>();
      for (String option : options) {
        if (option.startsWith("http:") || option.startsWith("https:")) {
          newData.add(new ClassroomLabelItem(option));
        } else {
          newData.add(new ClassroomHeaderItem(option));
        }
      }
      courseAdapter.setNewData(newData);
    }
  }

  @Override
  public void setSubtitle(String subtitle) {
    // The subtitle value is used as the cover image URL.
    ImageLoader.displayImage(ivCover, subtitle);
  }

  @Override
  public void setFilter(String desc) {
    tvLecturer.setText("讲师：" + desc);
  }

  @Override
  public void setPlaceholder(String placeholder) {
    // Stored for the chat intent; it stays null if this has not been called before the tap.
    chatNickname = placeholder;
  }

  @Override
  public void setValue(String value) {
    chatTargetId = value;
  }

  @OnClick({R.id.tvWatchWithChat, R.id.tvWatchWithChatIcon})
  public void onWatchWithChat() {
    if (!TextUtils.isEmpty(chatTargetId)) {
      // The route is built from the stored target id, so target "abc" resolves "chat/chat/abc".
      Intent intent = AppRouter.resolve(getApplicationContext(), "chat/chat/" + chatTargetId);
      intent.putExtra("nickname", chatNickname);
      intent.putExtra("chatType", 1);
      startActivity(intent);
      // The detail screen closes once the chat screen has been started.
      finish();
    }
  }
}

/*
 * Lists the courses of one classroom, with a highlighted card for the current course. The
 * classroom id comes from the "id" extra, and onStart asks the presenter to load the courses. The
 * presenter fills the card through showSchoolroom and the adapter through showSchoolrooms. Tapping
 * the card cover opens either the course detail route or the course video route, depending on the
 * course type.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomSchoolroom;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.classroom.adapter.ClassroomCourseAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomListModule;
import com.ixvitix.ukee.classroom.di.ClassroomCoursesComponent;
import com.ixvitix.ukee.classroom.presenter.ClassroomListPresenter;
import com.ixvitix.ukee.classroom.view.SchoolroomListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ImageLoader;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.List;

import javax.inject.Inject;

public final class ClassroomCoursesActivity extends BaseActivity<ClassroomListPresenter, SchoolroomListView>
    implements SchoolroomListView {

  private long classroomId;

  /**
   * Set by showSchoolroom; when null, the header card is hidden, taps do nothing and
   * showSchoolrooms installs the empty view.
   */
  private ClassroomSchoolroom currentCourse;

  @Inject PresenterProvider<ClassroomListPresenter> presenterHolder;

  private ClassroomCourseAdapter coursesAdapter;

  @BindView(R.id.ivCourseCover) SimpleDraweeView ivCourseCover;
  @BindView(R.id.tvCourseName) TextView tvCourseName;
  @BindView(R.id.tvLecturerAndReadNum) TextView tvLecturerAndReadNum;
  @BindView(R.id.rvCourse) RecyclerView rvCourse;
  @BindView(R.id.rlCurrentCourse) RelativeLayout rlCurrentCourse;
  @BindView(R.id.tvCourseVideo) IconFontTextView tvCourseVideo;

  @Override
  protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    ClassroomCoursesComponent.builder()
        .appComponent(currentUserProvider)
        .moduleK(new ClassroomListModule())
        .build()
        .inject(this);
  }

  @Override public void showSchoolroom(ClassroomSchoolroom schoolroom) {
    currentCourse = schoolroom;
    if (currentCourse == null) {
      rlCurrentCourse.setVisibility(View.GONE);
    } else {
      rlCurrentCourse.setVisibility(View.VISIBLE);
      ImageLoader.displayImage(ivCourseCover, schoolroom.getCover());
      tvCourseName.setText(schoolroom.getName());
      // The lecturer and read count are joined by a bullet; for example, a lecturer "A" with 120
      // reads shows "A•120阅读".
      tvLecturerAndReadNum.setText(schoolroom.getLecturer() + "•" + schoolroom.getReadNum() + "阅读");
      // Only type 1 courses get the video icon; type 1 is also the type that onClickCurrentCourse
      // routes to the video screen.
      tvCourseVideo.setVisibility(schoolroom.getType() == 1 ? View.VISIBLE : View.GONE);
    }
  }

  @Override public void showSchoolrooms(List<ClassroomSchoolroom> schoolrooms) {
    coursesAdapter.setNewData(schoolrooms);
    // The empty view depends on currentCourse, not on the list size, so its result depends on
    // whether showSchoolroom ran before this call.
    if (currentCourse == null) {
      View view = LayoutInflater.from(this).inflate(R.layout.empty_common, rvCourse, false);
      ((TextView) view.findViewById(R.id.tvEmptyText)).setText("班级暂无课堂");
      coursesAdapter.setEmptyView(view);
    }
  }

  @OnClick
  public void onClickCurrentCourse() {
    if (currentCourse != null) {
      // Type 2 opens the detail route and type 1 the video route; any other type ignores the tap.
      // Both routes carry the course id as a path segment and classroomId as a query parameter.
      if (currentCourse.getType() == 2) {
        //跳转到课堂详情
        AppRouter.open(this, "classroom/courseDetail/" + currentCourse.getId() + "?classroomId=" + classroomId);
      } else if (currentCourse.getType() == 1) {
        //跳转到视屏课堂
        AppRouter.open(this, "classroom/courseVideo/" + currentCourse.getId() + "?classroomId=" + classroomId);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_classroom_courses);
    ButterKnife.bind(this);

    // Long.parseLong throws NumberFormatException if the "id" extra is missing or not numeric.
    classroomId = Long.parseLong(getIntent().getStringExtra("id"));

    // The adapter starts with no data and is attached to the RecyclerView in onCreate, before
    // showSchoolrooms supplies items.
    coursesAdapter = new ClassroomCourseAdapter(null);
    coursesAdapter.bindToRecyclerView(rvCourse);
  }

  @Override protected void onStart() {
    super.onStart();
    // Reloads the list on every start, skipped while presenter is not yet attached.
    if (presenter != null) {
      presenter.loadSchoolrooms(classroomId);
    }
  }

  @Override @NonNull protected PresenterProvider<ClassroomListPresenter> createPresenterProvider() {
    return presenterHolder;
  }

  @Override protected String getTitleText() {
    return "教练课堂";
  }
}

/*
 * Lists the announcements of one classroom in the recycler view inherited from
 * RecyclerViewActivity. The classroom id arrives as the string extra "id". First load, refresh and
 * load-more requests go to NoticePresenter, which answers through showNotices for a fresh list and
 * appendNotices for a further batch. A tapped notice goes to presenter.showNotice, and
 * showNoticeDetail then redraws that row.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ixvitix.ukee.api.model.ClassroomNoticeVO;
import com.ixvitix.ukee.classroom.adapter.ClassroomNoticeAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomAppliedModule;
import com.ixvitix.ukee.classroom.di.ClassroomAnnouncementComponentImpl;
import com.ixvitix.ukee.classroom.presenter.NoticePresenter;
import com.ixvitix.ukee.classroom.view.NoticeListView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

import javax.inject.Inject;

public final class ClassroomAnnouncementActivity extends RecyclerViewActivity<NoticePresenter, NoticeListView>
  implements ClassroomNoticeAdapter.OnNoticeClickListener, NoticeListView {
  @Inject PresenterProvider<NoticePresenter> presenterProvider;
  private ClassroomNoticeAdapter adapter;
  private long classroomId;

  @Override
  public void onNoticeClick(ClassroomNoticeVO noticeVO) {
    presenter.showNotice(noticeVO);
  }

  @Override protected void inject(@NonNull CurrentUserProvider component) {
    ClassroomAnnouncementComponentImpl.builder()
      .setComponent(component)
      .setModule(new ClassroomAppliedModule())
      .build()
      .inject(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Long.parseLong throws NumberFormatException if the extra is missing or not numeric, so the
    // starting intent must carry a numeric "id" string.
    classroomId = Long.parseLong(getIntent().getStringExtra("id"));

    // The adapter starts with no data and attaches to the base class's recyclerView.
    adapter = new ClassroomNoticeAdapter(null);
    adapter.setOnNoticeClickListener(this);
    adapter.bindToRecyclerView(recyclerView);
  }

  @Override protected void onDestroy() {
    // The listener is cleared before super so the adapter stops holding this activity.
    adapter.setOnNoticeClickListener(null);
    super.onDestroy();
  }

  @Override protected void onStart() {
    super.onStart();
    // The presenter may not be ready yet. Loading only when the adapter is empty keeps the shown
    // list when the screen returns to the foreground.
    if (presenter != null) {
      if (adapter.getData() == null || adapter.getData().isEmpty()) {
        presenter.loadNotice(classroomId);
      }
    }
  }

  @Override public void showNotices(List<ClassroomNoticeVO> list) {
    // setNewData replaces all rows, and the refresh spinner is stopped once they are in.
    showEmptyMessage("暂无公告");
    updateLoadMoreState(list, 20);
    adapter.setNewData(list);
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override public void showNoticeDetail(ClassroomNoticeVO noticeVO) {
    // The row is found by indexOf, that is by equals on the adapter's list.
    adapter.notifyItemChanged(adapter.getData().indexOf(noticeVO));
  }

  @Override public void appendNotices(List<ClassroomNoticeVO> list) {
    updateLoadMoreState(list, 20);
    adapter.addData(list);
  }

  @Override public void onLoadMoreRequested() {
    // The current row count is passed as the offset, or 0 if the adapter has no list.
    presenter.markNoticeRead(classroomId, adapter.getData() != null ? adapter.getData().size() : 0);
  }

  @Override public void onRefresh() {
    presenter.loadNotice(classroomId);
  }

  @Override protected String getTitleText() {
    return "公告";
  }

  @NonNull @Override protected PresenterProvider<NoticePresenter> createPresenterProvider() {
    return presenterProvider;
  }
}

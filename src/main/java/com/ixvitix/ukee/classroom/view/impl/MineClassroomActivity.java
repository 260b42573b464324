/*
 * Shows the current user's classrooms as a paged, pull-to-refresh list backed by a RankPresenter.
 * Dagger fills presenterProvider in inject, and the base activity gets it through
 * createPresenterProvider. onRefresh asks the presenter for a fresh load, and showClassrooms
 * replaces the adapter data. onLoadMoreRequested asks for more using the number of rows already
 * shown as the offset, and appendClassrooms adds rows at the end. Each ClassroomVO is wrapped in a
 * ClassroomDetailItem before it reaches the adapter.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomVO;
import com.ixvitix.ukee.classroom.adapter.ClassroomAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomPresenterModule;
import com.ixvitix.ukee.classroom.di.MineClassroomComponent;
import com.ixvitix.ukee.classroom.item.ClassroomDetailItem;
import com.ixvitix.ukee.classroom.item.ClassroomTypedItem;
import com.ixvitix.ukee.classroom.presenter.RankPresenter;
import com.ixvitix.ukee.classroom.view.ClassroomListView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class MineClassroomActivity extends RecyclerViewActivity<RankPresenter, ClassroomListView>
        implements ClassroomListView {

    @Inject
    PresenterProvider<RankPresenter> presenterProvider;


    /**
     * Created in onCreate and bound to the base class's recyclerView; showClassrooms and
     * appendClassrooms are the only places that change its data.
     */
    private ClassroomAdapter adapter;


    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        MineClassroomComponent.builder()
                .appComponent(currentUserProvider)
                .classroomPresenterModule(new ClassroomPresenterModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<RankPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected String getTitleText() {
        return "我的班级";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with null data, so the list stays empty until showClassrooms runs.
        adapter = new ClassroomAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorWhiteBackground));
        // Puts a 10 dp gap above every row, converted to pixels against this activity each time
        // offsets are measured.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = DensityUtil.dp2px(MineClassroomActivity.this, 10.0F);
            }
        });
    }

    @Override
    public void showClassrooms(List<ClassroomVO> classrooms) {
        showEmptyMessage("还没有加入班级，快去班级板块看看吧");
        // Hands the base class the page just received together with 10, the same pair that
        // appendClassrooms passes.
        updateLoadMoreState(classrooms, 10);
        List<ClassroomTypedItem> list = new ArrayList<>();
        // A null list yields no items, so the adapter is cleared rather than left holding old
        // rows.
        if (classrooms != null) {
            for (ClassroomVO vo : classrooms) {
                list.add(new ClassroomDetailItem(vo));
            }
        }
        // Stops the pull-to-refresh spinner before the new rows are swapped in.
        swipeRefreshLayout.setRefreshing(false);
        adapter.setNewData(list);
    }

    @Override
    public void appendClassrooms(List<ClassroomVO> classrooms) {
        updateLoadMoreState(classrooms, 10);
        List<ClassroomTypedItem> list = new ArrayList<>();
        if (classrooms != null) {
            for (ClassroomVO vo : classrooms) {
                list.add(new ClassroomDetailItem(vo));
            }
        }
        if (list != null) {
            // New rows go after the ones already shown, so the adapter size grows and becomes the
            // next load offset.
            adapter.addData(list);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            // The offset is the number of rows already in the adapter: with 20 rows shown this
            // calls loadRank(20), and a null data list counts as 0.
            presenter.loadRank(adapter.getData() != null ? adapter.getData().size() : 0);
        }
    }

    @Override
    public void onRefresh() {
        // Does nothing while no presenter is attached.
        if (presenter != null) {
            presenter.refreshRank();
        }
    }
}

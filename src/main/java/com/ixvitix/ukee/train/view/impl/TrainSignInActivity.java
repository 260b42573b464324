/*
 * Lists sign-in moments for either a training or a classroom, chosen from the intent's
 * "classroomTrain" and "id" string extras. onStart and onRefresh request the first page from the
 * presenter, and onLoadMoreRequested asks for more, passing the number of rows already shown as
 * the offset. showMoments replaces the adapter's data and showLikers appends to it. The adapter
 * reports taps through MomentActionListener, and each tap either opens a route or forwards to the
 * presenter with the row position, so the presenter's answer can update that row.
 */
package com.ixvitix.ukee.train.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.MomentVO;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.home.adapter.MomentAdapter;
import com.ixvitix.ukee.home.moment.item.ModelItem;
import com.ixvitix.ukee.home.moment.item.MomentItem;
import com.ixvitix.ukee.train.di.TrainSignInActivityComponent;
import com.ixvitix.ukee.train.di.SignInModule;
import com.ixvitix.ukee.train.presenter.MomentContract;
import com.ixvitix.ukee.train.view.MomentListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class TrainSignInActivity extends RecyclerViewActivity<MomentContract, MomentListView>
        implements MomentAdapter.MomentActionListener, MomentListView {

    PresenterProvider<MomentContract> presenterHolder;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    MomentAdapter adapter;

    /**
     * Decides which of trainId and classroomId is set and which presenter calls are used. Only one
     * of the two ids is ever filled in.
     */
    private boolean classroomMode;

    private long trainId;

    private long classroomId;

    @Override
    protected String getTitleText() {
        return "训练签到";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainSignInActivityComponent.builder()
                .appComponent(userProvider)
                .signInModule(new SignInModule())
                .build().inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<MomentContract> createPresenterProvider() {
        return presenterHolder;
    }

    @Override
    public void showMoments(List<MomentVO> moments) {
        // Passes 10 along with the page to the base class's load-more bookkeeping, and the same
        // value is used in showLikers.
        updateLoadMoreState(moments, 10);
        showEmptyMessage("暂无任何动态");
        List<ModelItem> temp = new ArrayList<>();
        for (MomentVO vo: moments) {
            temp.add(new MomentItem(vo));
        }
        adapter.setNewData(temp);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onMomentItemClick(int position, MomentVO moment) {
        AppRouter.open(this, "dynamic/signIn/detail/" + moment.getMoment().getMomentId());
    }

    /**
     * Appends to the current rows rather than replacing them, and leaves the empty message and the
     * refresh spinner as they are.
     */
    @Override
    public void showLikers(List<MomentVO> moments) {
        updateLoadMoreState(moments, 10);
        List<ModelItem> temp = new ArrayList<>();
        for (MomentVO vo: moments) {
            temp.add(new MomentItem(vo));
        }
        adapter.addData(temp);
    }

    @Override
    public void showMomentDetail(int position, MomentVO moment) {
        // The moment argument is not read. Only the row at position is redrawn from the adapter's
        // existing data.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showLikeState(int itemPosition, boolean selected) {
        adapter.refreshItem(itemPosition, selected);
    }

    @Override
    public void onCommentClick(MomentVO moment) {
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/detail/" +
                moment.getMoment().getMomentId());

        // This boolean extra is the only difference from onCommentCountClick, which sets
        // extra_look_comment instead.
        intent.putExtra("extra_want_comment", true);
        startActivity(intent);
    }

    @Override
    public void onFollowClick(int position, MomentVO moment) {
        presenter.showMomentDetail(position, moment);
    }

    @Override
    public void onCommentCountClick(int position, MomentVO moment) {
        Intent intent = AppRouter.resolve(this, "dynamic/signIn/detail/" +
                moment.getMoment().getMomentId());

        intent.putExtra("extra_look_comment", true);
        startActivity(intent);
    }

    @Override
    public void onAvatarClick(UserDO user) {
        AppRouter.open(this, "user/" + user.getUserId());
    }

    @Override
    public void onListLikeClick(int position, MomentVO moment) {
        presenter.showMoment(position, moment);
    }

    @Override
    public void onListUnlikeClick(int position, MomentVO moment) {
        presenter.updateMoment(position, moment);
    }

    @Override
    public void onMomentClick(int position, MomentVO moment) {
        // Opens the rank screen instead of the moment detail, e.g. rankId 7 gives "friend/rank/7".
        AppRouter.open(this, "friend/rank/" + moment.getRankId());
    }

    @Override
    public void onLikeClick(int position, MomentVO moment) {
        presenter.showMoment(position, moment);
    }

    @Override
    public void onUnlikeClick(int position, MomentVO moment) {
        presenter.updateMoment(position, moment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseBoolean gives false for a missing extra or anything but "true" in any case, so the
        // screen falls back to training mode.
        classroomMode = Boolean.parseBoolean(getIntent().getStringExtra("classroomTrain"));
        if (classroomMode) {
            // Long.parseLong throws NumberFormatException if the "id" extra is missing or not
            // numeric.
            classroomId = Long.parseLong(getIntent().getStringExtra("id"));
            tvTitle.setText("同学圈");
        } else {
            trainId = Long.parseLong(getIntent().getStringExtra("id"));
        }
        adapter = new MomentAdapter(null);
        adapter.setActionListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.colorGrayBackground));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only on the first one, so returning to the screen reloads the
        // first page.
        if (classroomMode) {
            presenter.deleteMoment(classroomId);
        } else {
            presenter.setMomentId(trainId);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the activity as listener before teardown, so the adapter no longer holds a
        // reference to it.
        adapter.setActionListener(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        if (classroomMode) {
            presenter.deleteMoment(classroomId);
        } else {
            presenter.setMomentId(trainId);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (classroomMode) {
            // The count of rows already loaded is the offset. With 20 rows the request starts at
            // 20, and with null data it starts at 0.
            presenter.showLikeCount(classroomId,
                    adapter.getData() != null ? adapter.getData().size() : 0);
        } else {
            presenter.showMomentCount(trainId,
                    adapter.getData() != null ? adapter.getData().size() : 0);
        }
    }
}

/*
 * Lets the user reorder and leave joined trainings in a swipe-and-drag list, then save the order.
 * The presenter fills the list through showTrainings. A long press or the adapter's sort handle
 * starts a drag, and onItemMove swaps entries in the adapter's data as the row passes over others.
 * A swipe-menu tap or the adapter's delete callback opens a confirmation dialog, but the row is
 * removed only in showTraining. The finish action sends the current order to the presenter, and
 * showEmpty returns RESULT_OK and closes.
 */
package com.ixvitix.ukee.train.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.TrainingVO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.train.adapter.TrainEditAdapter;
import com.ixvitix.ukee.train.di.SessionModule;
import com.ixvitix.ukee.train.di.TrainsEditActivityComponent;
import com.ixvitix.ukee.train.presenter.TrainingListContract;
import com.ixvitix.ukee.train.view.TrainingSelectView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.DensityUtil;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.Collections;
import java.util.List;

public final class TrainsEditActivity extends BaseActivity<TrainingListContract, TrainingSelectView> implements SwipeItemClickListener, SwipeMenuItemClickListener, OnItemMoveListener, OnItemStateChangedListener, TrainEditAdapter.OnTrainActionListener, TrainingSelectView {

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tvAction)
    IconFontTextView tvAction;
    /**
     * Filled during inject and returned as is by createPresenterProvider.
     */
    PresenterProvider<TrainingListContract> presenterProvider;
    private TrainEditAdapter adapter;


    @Override
    protected String getTitleText() {
        return "编辑排序";
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Only the drag and idle states change the row; the middle branch and any other state leave
     * its alpha untouched.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int state) {
        // dim the row while it is dragged, restore it when idle
        if (state == 2) {
            viewHolder.itemView.setAlpha(0.5f);
        } else if (state == 1) {
        } else if (state == 0) {
            viewHolder.itemView.setAlpha(1f);
        }
    }

    @Override
    public void onItemClick(View itemView, int adapterPosition) {
        // A plain row tap opens the training's route built from its id, not the exit dialog.
        AppRouter.open(this, "train/" + adapter.getData().get(adapterPosition).getTraining().getTrainingId());

    }

    @Override
    public void onItemClick(SwipeMenuBridge swipeMenuBridge) {
        // The data must be non-null and the swiped position must fall inside it before the dialog
        // opens; otherwise the tap does nothing.
        if (adapter.getData() != null && swipeMenuBridge.getAdapterPosition() < adapter.getData().size()) {
            showExitDialog(adapter.getItem(swipeMenuBridge.getAdapterPosition()));
        }
    }

    @Override
    public void onDelete(TrainingVO trainingVO) {
        if (trainingVO != null) {
            showExitDialog(trainingVO);
        }
    }

    /**
     * Nothing is removed here. The row disappears only when the presenter reports back through
     * showTraining.
     */
    private void showExitDialog(TrainingVO trainingVO) {
        UAlertDialog exitDialog = new UAlertDialog(this);
        exitDialog.setTitleText("退出训练");
        exitDialog.setMessageText("您确定退出课程 " + trainingVO.getTraining().getTrainingName() + " 吗？");

        exitDialog.setCancelable(true);
        exitDialog.setAcceptText("退出");
        exitDialog.setCancelText("取消");
        exitDialog.setAcceptListener(TrainsEditClickListener.create(this, trainingVO));
        exitDialog.show();
    }

    /**
     * Static hook that passes a training to the presenter's showTraining, so the presenter must
     * already exist when it runs.
     */
    static void onTrainingClick(TrainsEditActivity activity, TrainingVO trainingVO, View view) {
        activity.presenter.showTraining(trainingVO);
    }

    @Override
    public void onSort(TrainingVO trainingVO, RecyclerView.ViewHolder viewHolder) {
        // Hands the row to the list's drag support, the same path a long press takes.
        recyclerView.startDrag(viewHolder);
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        TrainsEditActivityComponent.builder()
                .appComponent(userProvider)
                .trainsEditModule(new SessionModule())
                .build()
                .inject(this);
    }

    @Override
    public void showTrainings(List<TrainingVO> trainingVOList) {


        // A fresh empty view is inflated on every call and set before the data, so the adapter
        // already has it when the list arrives.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_common, recyclerView, false);
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tvEmptyText);
        tvEmpty.setText("您未加入任何训练课程");
        adapter.setEmptyView(emptyView);

        adapter.setNewData(trainingVOList);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {

        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Swaps the two entries in the adapter's own list and reports the move, so the order later
        // saved follows the drag. For example, dragging row 4 onto row 3 swaps entries 4 and 3.
        // Returning true accepts the move.
        Collections.swap(adapter.getData(), fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void showTraining(TrainingVO trainingVO) {
        ToastUtils.show("退出课程成功");
        // The toast shows even when the row is absent; removal uses the row's current index, found
        // with equals.
        if (adapter.getData().contains(trainingVO)) {
            adapter.remove(adapter.getData().indexOf(trainingVO));
        }

    }

    @Override
    public void showEmpty() {
        ToastUtils.show("保存成功");
        // RESULT_OK tells the caller the order was saved, and then the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trains_edit);
        ButterKnife.bind(this);

        tvAction.setText("完成");
        tvAction.setTextColor(getResources().getColor(R.color.green_clickable));
        tvAction.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSwipeMenuCreator(new DeleteMenuCreator());
        recyclerView.setSwipeItemClickListener(this);
        recyclerView.setSwipeMenuItemClickListener(this);
        // Long press starts a drag; together with the move and state listeners below, this drives
        // reordering.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setOnItemMoveListener(this);
        recyclerView.setOnItemStateChangedListener(this);
        // The adapter starts with no data and attaches itself to the list; rows arrive later
        // through showTrainings.
        adapter = new TrainEditAdapter(null);
        adapter.setListener(this);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void onDestroy() {
        // The adapter's listener is this activity, so it is cleared before the activity goes away.
        adapter.setListener(null);
        super.onDestroy();
    }

    /**
     * The view binding calls this for tvAction. A non-empty list is sent to the presenter in its
     * current order, and the screen stays open; an empty or null list just closes without setting
     * a result.
     */
    @OnClick
    public void onFinishEdit() {
        if (adapter.getData() != null && !adapter.getData().isEmpty()) {
            presenter.showTrainings(adapter.getData());
        } else {
            finish();
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<TrainingListContract> createPresenterProvider() {
        return presenterProvider;
    }


    /**
     * Gives every row the same right-side menu: one red, full-height exit item, 80 dp wide,
     * converted to pixels for the screen density.
     */
    private class DeleteMenuCreator implements SwipeMenuCreator {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            SwipeMenuItem addItem = new SwipeMenuItem(rightMenu.getContext());
            addItem.setBackgroundColor(getResources().getColor(R.color.colorRed));
            addItem.setTextColor(getResources().getColor(R.color.colorWhite));
            addItem.setTextSize(16);
            addItem.setText("退出");
            addItem.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            addItem.setWidth(DensityUtil.dp2px(rightMenu.getContext(), 80.0F));
            rightMenu.addMenuItem(addItem);
        }
    }
}

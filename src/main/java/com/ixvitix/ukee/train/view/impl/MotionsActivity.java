/*
 * Lists the motions of a training in one of two modes, chosen by the "classroomTrain" extra:
 * classroom mode uses ClassroomMotionAdapter with ClassroomMotionDO rows, and the other mode uses
 * MotionAdapter with MotionDO rows. onStart and onRefresh ask the presenter for data with the same
 * calls. The answer comes back through showMotions or showClassroomMotions, which fill the adapter
 * and stop the refresh spinner. Tapping a row opens that motion through AppRouter, using a route
 * built from the ids read at creation.
 */
package com.ixvitix.ukee.train.view.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.MotionDO;
import com.ixvitix.ukee.classroom.adapter.ClassroomMotionAdapter;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.train.adapter.MotionAdapter;
import com.ixvitix.ukee.train.di.MotionsComponentImpl;
import com.ixvitix.ukee.train.di.RecordRepositoryModule;
import com.ixvitix.ukee.train.presenter.TrainingProgressContract;
import com.ixvitix.ukee.train.view.MotionListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.List;

public final class MotionsActivity extends RecyclerViewActivity<TrainingProgressContract, MotionListView>
        implements MotionListView{

    @Inject PresenterProvider<TrainingProgressContract> presenterProvider;

    private MotionAdapter adapter;
    /**
     * onCreate creates only the adapter for the current mode and leaves the other null, so the
     * presenter must answer with the show method that matches the mode.
     */
    private ClassroomMotionAdapter classroomAdapter;
    private long trainId;
    private long motionId;
    private long classroomTrainId;
    private boolean classroomAdvance;
    private boolean classroomTrain;

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        MotionsComponentImpl.builder()
                .setAppComponent(userProvider).setModule(new RecordRepositoryModule())
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ((TextView)findViewById(R.id.tvTitle)).setText(message);
        ((TextView)findViewById(R.id.tvTitle)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorBlack));
    }

    @Override
    public void showMotions(List<MotionDO> data) {
        adapter.setNewData(data);
        // Stops the swipeRefreshLayout spinner, whether the load came from onStart or from a pull.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showClassroomMotions(List<ClassroomMotionDO> data) {
        classroomAdapter.setNewData(data);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classroomTrain = Boolean.parseBoolean(getIntent().getStringExtra("classroomTrain"));
        // "motionId" marks the selected row; it must parse as a long, as must "trainId".
        motionId = Long.parseLong(getIntent().getStringExtra("motionId"));
        if(classroomTrain) {
            classroomTrainId = Long.parseLong(getIntent().getStringExtra("trainId"));
            classroomAdvance = Boolean.parseBoolean(getIntent().getStringExtra("classroomAdvance"));
            classroomAdapter = new ClassroomMotionAdapter(null);
            // The selection and the advance flag are set on the adapter before it is attached.
            classroomAdapter.setSelectedMotionId(motionId);
            classroomAdapter.setAdvanceMode(classroomAdvance);
            recyclerView.setAdapter(classroomAdapter);
        } else {
            trainId = Long.parseLong(getIntent().getStringExtra("trainId"));
            adapter = new MotionAdapter(null);
            adapter.setSelectedMotionId(motionId);
            recyclerView.setAdapter(adapter);
        }
        recyclerView.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhite));
        // Adds 20 pixels above the first row only; other rows get no offset.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 20;
                }
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the list of the adapter for the current mode; classroom
                // rows supply getId and the others getMotionId.
                if(classroomTrain) {
                    openMotion(classroomTrainId, ((ClassroomMotionDO) MotionsActivity.this.classroomAdapter.getData().get(position)).getId());
                } else {
                    openMotion(trainId, ((MotionDO) MotionsActivity.this.adapter.getData().get(position)).getMotionId());
                }
            }
        });
    }

    public void openMotion(long trainId, long motionId) {
        if(classroomTrain) {
            // For training 7, motion 42 and advance mode true the route is
            // "train/motion/7/42?classroomTrain=true&classroomAdvance=true"; the regular mode
            // gives just "train/motion/7/42".
            AppRouter.open(this, "train/motion/" + trainId + "/" + motionId
                    + "?classroomTrain=true&classroomAdvance=" + classroomAdvance);
        } else {
            AppRouter.open(this, "train/motion/" + trainId + "/" + motionId);
        }
    }

    @Override
    public void onRefresh() {
        // Makes the same requests as onStart, so a pull reloads exactly what the screen loaded
        // when it started.
        if(classroomTrain) {
            presenter.setFinished(classroomTrainId, classroomAdvance);
            presenter.showError(classroomTrainId);
        } else {
            presenter.onSelected(trainId);
            presenter.showLoading(trainId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the list reloads when the user comes back from a motion.
        if(classroomTrain) {
            presenter.setFinished(classroomTrainId, classroomAdvance);
            presenter.showError(classroomTrainId);
        } else {
            presenter.onSelected(trainId);
            presenter.showLoading(trainId);
        }
    }

    @NonNull
    @Override
    protected PresenterProvider<TrainingProgressContract> createPresenterProvider() {
        return this.presenterProvider;
    }
}

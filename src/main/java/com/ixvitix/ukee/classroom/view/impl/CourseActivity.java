/*
 * Shows a classroom's course: a list of motions from a MotionListPresenter, a description, and a
 * bottom bar that either starts the day's training or shows download progress. The activity is the
 * presenter's MotionView, so the presenter pushes data and state into the view methods while
 * clicks go back to the presenter. In normal mode the bottom bar asks the presenter to load for
 * training. In edit mode, entered through enterEditMode only while presenter.hasMore() is true, it
 * checks a selection of motions against minMotionCount, maxMotionCount and the required motions
 * before handing it to presenter.showMotions. markMotion reloads the list on each start and
 * whenever edit mode ends.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.classroom.adapter.ClassroomMotionAdapter;
import com.ixvitix.ukee.classroom.di.CourseComponent;
import com.ixvitix.ukee.classroom.di.CourseModule;
import com.ixvitix.ukee.classroom.presenter.MotionListPresenter;
import com.ixvitix.ukee.classroom.view.MotionView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;

import java.util.List;

public final class CourseActivity extends
        BaseActivity<MotionListPresenter, MotionView> implements ClassroomMotionAdapter.MotionSelectListener, MotionView {
    /** 展示课程内容 */
    @BindView(R.id.tvCourseDesc)
    TextView tvCourseDesc;
    /** 展示课程列表 */
    @BindView(R.id.rvMotion)
    RecyclerView rvMotion;
    /** 高级课程不显示 */
    @BindView(R.id.llCourseExplain)
    LinearLayout llCourseExplain;

    @BindView(R.id.tvAction)
    IconFontTextView tvAction;

    @BindView(R.id.tvMotionCount)
    TextView tvMotionCount;

    @BindView(R.id.tvEditMotionTip)
    TextView tvEditMotionTip;

    @BindView(R.id.progressDownload)
    RoundCornerProgressBar progressDownload;

    @BindView(R.id.llStartCourse)
    LinearLayout llStartCourse;

    @BindView(R.id.tvStart)
    TextView tvStart;

    @BindView(R.id.llDownloadProgress)
    LinearLayout llDownloadProgress;

    @BindView(R.id.llBottom)
    RelativeLayout llBottom;

    @BindView(R.id.tvDownloadLabel)
    TextView tvDownloadLabel;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * createPresenterProvider hands this out unchanged; no line of this class assigns it.
     */
    PresenterProvider<MotionListPresenter> presenterFactory;

    /**
     * Set by setTrainingId and stays 0 until then, which onClickMotions treats as not yet
     * available.
     */
    private long motionId;

    /**
     * Parsed in onCreate from the "id" extra and used in the training route and in each markMotion
     * call.
     */
    private long classroomId;

    /** 最小选课数 */
    private int minMotionCount = 3;
    /** 最大选课数 */
    private int maxMotionCount = 5;
    /** 显示课程列表adapter */
    private ClassroomMotionAdapter motionAdapter;
    /** 是否是高级课程 */
    private boolean advance;

    /** 进入编辑动作模式 */
    private boolean motionEditing;

    /**
     * Set only by onClickEditMotion and cleared only in onBack, which needs both this and
     * motionEditing to be true before it leaves edit mode instead of running the base back
     * handling.
     */
    private boolean pendingEdit;
    /** 开始训练文字 */
    private String startButtonText;

    @Override
    protected String getTitleText() {
        return "课程";
    }

    @Override
    protected String getLoadingMessage() {
        return "班级课程获取中...";
    }

    @Override
    public void setCourseDesc(String courseDesc) {
        tvCourseDesc.setText(courseDesc);
    }

    @Override
    public void confirmDownload(List<ClassroomMotionDO> motions) {
        UAlertDialog dialog = new UAlertDialog(CourseActivity.this);
        dialog.setTitleText("云帆提醒");
        // Estimates about 5 M per motion, truncated to int: 4 motions give 20 and 3 give 15.
        dialog.setMessageText("下载该课程需要耗费大约" + (int) (motions.size() * 5f) + "M流量，建议切换到wifi环境下下载视频。");
        dialog.setAcceptText("继续下载");
        // Accepting hands the motion list to a listener built for this activity; the cancel
        // listener is made without arguments.
        dialog.setAcceptListener(CourseActivityListClickListener.create(this, motions));
        dialog.setCancelListener(CourseActivityViewClickListener.create());
        dialog.show();
    }

    @Override
    public void showMotionsPage(List<ClassroomMotionDO> motions, boolean cache) {
        // Cached data puts the screen into edit mode without a refresh, since enterEditMode(false)
        // skips presenter.refresh; fresh data only resets the title.
        if (cache) {
            enterEditMode(false);
        } else {
            tvTitle.setText("课程");
        }
        // A null list shows as "0个动作", otherwise the size is used, for example "3个动作".
        tvMotionCount.setText((motions != null ? motions.size() : "0") + "个动作");
        motionAdapter.setNewData(motions);
    }

    @Override
    public void setMotionCount(int count) {
        // Resets the bottom bar to its start state and records its text in startButtonText, which
        // showMotionsSaved and onBack put back when edit mode ends.
        llStartCourse.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        tvStart.setText("开始今天的训练");
        startButtonText = tvStart.getText().toString();
    }

    @Override
    public void setMotionEnabled(boolean enabled) {
        // Wrapped in runOnUiThread so the method can be called from a worker thread as well as
        // from startTraining.
        runOnUiThread(() -> llBottom.setClickable(enabled));
    }

    @Override
    public void showReselectDays(int days) {
        UAlertDialog dialog = new UAlertDialog(this);
        dialog.setTitleText("提示");
        dialog.setMessageText(days + "天后可重新选择课程");
        dialog.setAcceptText("好的");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void setMotionText(String text) {
        llStartCourse.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        tvStart.setText(text);
    }

    @Override
    public void showDownloadProgress(int motionNumber, long soFarBytes, long totalBytes) {
        // 显示下载进度，字节数以 MB 显示
        runOnUiThread(() -> {
            llStartCourse.setVisibility(View.GONE);
            llDownloadProgress.setVisibility(View.VISIBLE);
            // Bytes become MB by dividing by 1024 twice, so 5242880 bytes are passed as 5.0.
            tvDownloadLabel.setText(String.format(getString(R.string.train_detail_downloading),
                    motionNumber, soFarBytes * 1.0 / 1024.0 / 1024.0, totalBytes * 1.0 / 1024.0 / 1024.0));
            // The progress is the fraction done, 0 to 1, matching setMax(1f) in onCreate; 2 MB of
            // 8 MB gives 0.25.
            progressDownload.setProgress(soFarBytes * 1.0f / totalBytes);
        });
    }

    @Override
    public void setTrainingId(long trainingId) {
        this.motionId = trainingId;
    }

    @Override
    public void startTraining() {
        ToastUtils.show("开始训练");
        llStartCourse.setVisibility(View.VISIBLE);
        llDownloadProgress.setVisibility(View.GONE);
        // Makes the bottom bar clickable again before leaving for the training screen.
        setMotionEnabled(true);

        // The training route carries the classroom id and the advance flag; the extra marks the
        // launch as coming from a classroom.
        Intent intent = AppRouter.resolve(this, "training/" + classroomId + "?classroomAdvance=" + advance);
        intent.putExtra("classroom_training", true);
        startActivity(intent);
    }

    @Override
    public void showMotionsSaved(List<ClassroomMotionDO> motions) {
        ToastUtils.show("编辑动作成功，刷新中...");

        // 结束编辑模式
        motionEditing = false;
        // Order mode is turned off and the whole list redrawn so the selection controls disappear.
        motionAdapter.setOrderMode(false);
        motionAdapter.notifyDataSetChanged();
        tvAction.setVisibility(View.VISIBLE);
        tvStart.setText(startButtonText);
        tvEditMotionTip.setVisibility(View.GONE);

        // Asks the presenter for the classroom's motions again, the same call onStart makes.
        presenter.markMotion(classroomId, advance);
    }

    void downloadMotions(List<ClassroomMotionDO> motions) {
        // Package-private, so other classes in this package can call it; false is passed through
        // to appendMotions unchanged.
        presenter.appendMotions(motions, false);
    }

    public void enterEditMode(boolean cache) {
        // Edit mode is entered only while presenter.hasMore() is true; otherwise the call changes
        // nothing, not even motionEditing.
        if (presenter.hasMore()) {
            // 标记进入编辑模式
            motionEditing = true;
            tvAction.setVisibility(View.GONE);
            tvTitle.setText("选择课程");
            tvStart.setText("确认课程");
            tvEditMotionTip.setVisibility(View.VISIBLE);
            // The selection is cleared before order mode is turned on, so each edit starts with
            // nothing picked.
            motionAdapter.clearSelection();
            motionAdapter.setOrderMode(true);
            // onClickEditMotion passes true and so triggers a refresh; showMotionsPage passes
            // false because it has just received data.
            if (cache) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void showEmpty() {
        ToastUtils.show("该班级暂未安排课程");
    }

    @Override
    public void showError() {
        ToastUtils.show("请先选择3~5个动作");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        ButterKnife.bind(this);

        // The extra must be a decimal string; a missing or non-numeric id throws
        // NumberFormatException here.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));
        // parseBoolean yields true only for "true" in any letter case and false for null, so a
        // missing extra means a normal course.
        advance = Boolean.parseBoolean(getIntent().getStringExtra("advance"));

        motionAdapter = new ClassroomMotionAdapter(null);
        motionAdapter.setMotionListener(this);
        motionAdapter.setAdvanceMode(advance);
        // With the defaults, 3 goes in as the type filter and 5 as the most motions that can be
        // selected.
        motionAdapter.setTypeFilter(minMotionCount);
        motionAdapter.setMaxSelect(maxMotionCount);
        rvMotion.setAdapter(motionAdapter);

        // Advanced courses hide the explanation and show tvAction as a larger icon, which the
        // binding wires to onClickEditMotion.
        if (advance) {
            llCourseExplain.setVisibility(View.GONE);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setTextSize(22f);
            tvAction.setText(R.string.iconfont_class_course_set);
        }
        // Progress is given as a fraction, so the bar's maximum is 1.
        progressDownload.setMax(1f);
    }

    @Override
    protected void onBack() {
        // Back first leaves an edit the user started and reloads the list; only otherwise does the
        // base back handling run.
        if (motionEditing && pendingEdit) {
            motionEditing = false;
            pendingEdit = false;
            motionAdapter.setOrderMode(false);
            tvAction.setVisibility(View.VISIBLE);
            tvStart.setText(startButtonText);
            tvEditMotionTip.setVisibility(View.GONE);
            tvTitle.setText("课程");
            presenter.markMotion(classroomId, advance);
        } else {
            super.onBack();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same logic as onBack.
        onBack();
    }

    @Override
    protected void onDestroy() {
        // The adapter's listener is cleared before the base teardown so the adapter no longer
        // refers back to this activity.
        motionAdapter.setMotionListener(null);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads the classroom's motions on every start once a presenter exists; while presenter is
        // still null the call is skipped.
        if (presenter != null) {
            presenter.markMotion(classroomId, advance);
        }
    }

    @OnClick
    public void onClickEditMotion() {
        // Edit mode needs a loaded list; a null or empty adapter list only shows a toast.
        if (motionAdapter.getData() == null || motionAdapter.getData().isEmpty()) {
            ToastUtils.show("当前无课程安排");
        } else {
            pendingEdit = true;
            enterEditMode(true);
        }
    }

    @OnClick
    public void onStartCourse() {
        if (motionEditing) {
            final List<ClassroomMotionDO> selectItems = motionAdapter.getSelectedMotions();
            final List<ClassroomMotionDO> requiredItems = motionAdapter.getRequiredMotions();
            // Checked in order: with the defaults 3 and 5, two picks ask for at least 3, six ask
            // for at most 5, and four that miss a required motion ask for the required ones; only
            // a list that passes all three reaches showMotions.
            if (selectItems == null || selectItems.size() < minMotionCount) {
                ToastUtils.show("请至少选择" + minMotionCount + "个动作");
            } else if (selectItems.size() > maxMotionCount) {
                ToastUtils.show("请最多选择" + maxMotionCount + "个动作");
            } else if (requiredItems != null && !requiredItems.isEmpty() && !selectItems.containsAll(requiredItems)) {
                ToastUtils.show("必修动作必须选择");
            } else {
                presenter.showMotions(selectItems);
            }
        } else {
            // Outside edit mode the bar starts loading for training, passing the advance flag.
            presenter.setLoading(advance);
        }
    }

    @OnClick
    public void onClickMotions() {
        // Ignored until setTrainingId has supplied a positive id.
        if (motionId > 0) {
            AppRouter.open(this, "train/motions/" + motionId + "/-1?classroomTrain=true&classroomAdvance=" + advance);
        }
    }

    @Override
    public void onMotionSelected(ClassroomMotionDO item) {
        // Opens one motion within the training set, addressed by motionId and the tapped item's
        // id.
        AppRouter.open(this, "train/motion/" + motionId + "/" + item.getId() + "?classroomTrain=true&classroomAdvance=" + advance);
    }

    @Override
    @NonNull
    protected PresenterProvider<MotionListPresenter> createPresenterProvider() {
        return presenterFactory;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Builds the course component from the user provider and a new CourseModule, then injects
        // this activity.
        CourseComponent.builder()
                .appComponent(userProvider)
                .courseModule(new CourseModule())
                .build()
                .inject(this);
    }
}

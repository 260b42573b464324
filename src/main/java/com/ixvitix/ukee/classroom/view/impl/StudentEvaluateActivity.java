/*
 * Shows a student's evaluations for one class as a refreshable list and offers a button to
 * evaluate the coach. onCreate reads the class id and the optional committee, memberId and userId
 * extras from the intent, binds the adapter and shows a loading message. onStart and onRefresh ask
 * the AttendancePresenter for one user's evaluations when userId is positive, and otherwise call
 * loadSelfEvaluations. The EvaluationView callbacks take the results: showEvaluations flattens
 * them into label and record rows, while setMemberId, setSubmitted and setEvaluationEnabled drive
 * the coach-evaluation panel and button.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.ClassroomMotionDO;
import com.ixvitix.ukee.api.model.StudentEvaluateRecordDO;
import com.ixvitix.ukee.api.model.StudentEvaluateVO;
import com.ixvitix.ukee.classroom.adapter.StudentEvaluateAdapter;
import com.ixvitix.ukee.classroom.di.ClassroomAnnouncementModule;
import com.ixvitix.ukee.classroom.di.DaggerStudentEvaluateComponent;
import com.ixvitix.ukee.classroom.item.StudentEvaluateBaseItem;
import com.ixvitix.ukee.classroom.item.StudentEvaluateLabelItem;
import com.ixvitix.ukee.classroom.item.StudentRecordItem;
import com.ixvitix.ukee.classroom.presenter.AttendancePresenter;
import com.ixvitix.ukee.classroom.view.EvaluationView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity;

import java.util.ArrayList;
import java.util.List;

public final class StudentEvaluateActivity extends RecyclerViewActivity<AttendancePresenter, EvaluationView> implements EvaluationView {
    @Override
    protected String getTitleText() {
        return "评估";
    }

    /**
     * Stores the id that onEvaluateCoach routes with and that onStart uses to choose loadMember
     * over loadClassroom, then loads that member at once if the presenter already exists.
     */
    @Override
    public void setMemberId(long memberId) {
        this.memberId = memberId;
        if (presenter != null) {
            presenter.loadMember(memberId);
        }
    }

    @BindView(R.id.btnEvaluateCoach)
    Button btnEvaluateCoach;
    @BindView(R.id.clEvaluateCoach)
    View clEvaluateCoach;

    PresenterProvider<AttendancePresenter> presenterProvider;
    @NonNull
    @Override
    protected PresenterProvider<AttendancePresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Builds a Dagger component from the current user provider and a new
        // ClassroomAnnouncementModule and injects this activity's dependencies.
        DaggerStudentEvaluateComponent.builder().setUserModule(userProvider).setClassroomAnnouncementModule(new ClassroomAnnouncementModule()).build().inject(this);
    }

    private StudentEvaluateAdapter adapter;
    /**
     * Parsed from the required id extra in onCreate and passed to every presenter load.
     */
    private long classId;
    /**
     * Zero until set from the memberId extra or setMemberId; while zero, the coach button does
     * nothing and onStart loads the classroom instead of the member.
     */
    private long memberId;
    /**
     * True only when the committee extra is the text true, ignoring case; a committee viewer never
     * sees the coach-evaluation panel.
     */
    private boolean committee;
    /**
     * Positive when a specific user's evaluations are shown; zero selects loadSelfEvaluations.
     */
    private long userId;

    @Override
    public void showEvaluations(List<StudentEvaluateVO> evaluateVOS) {
        // The empty message is set before the list is filled, so a null or empty result shows the
        // no-evaluations text instead of the loading text from onCreate.
        showEmptyMessage("还没有获得任何评估");
        List<StudentEvaluateBaseItem> items = new ArrayList<>();
        if (evaluateVOS != null) {
            for (StudentEvaluateVO evaluateVO : evaluateVOS) {
                // Evaluations with no records add nothing, not even their label; given two
                // evaluations where one has an empty record list, the rows are one label followed
                // by the other evaluation's records.
                if (evaluateVO.getRecords() != null && !evaluateVO.getRecords().isEmpty()) {
                    items.add(new StudentEvaluateLabelItem(evaluateVO.getEvaluation()));
                    List<ClassroomMotionDO> motions = evaluateVO.getEvaluation().getMotions();
                    for (StudentEvaluateRecordDO recordDO : evaluateVO.getRecords()) {
                        // Look up the record's motion by id to fill in its name
                        ClassroomMotionDO motionDO = new ClassroomMotionDO();
                        motionDO.setId(recordDO.getMotionId());
                        // contains and indexOf rely on ClassroomMotionDO.equals, so the name is
                        // filled only when that equality matches this probe carrying just the
                        // motion id; unmatched records keep whatever name they had, and matched
                        // records are changed in place.
                        if (motions != null && motions.contains(motionDO)) {
                            recordDO.setMotionName(motions.get(motions.indexOf(motionDO)).getName());
                        }
                        items.add(new StudentRecordItem(recordDO));
                    }
                }
            }
        }
        // Replaces every row at once, then ends the pull-to-refresh indicator that onRefresh
        // started.
        adapter.setNewData(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setEvaluationEnabled(boolean enabled) {
        // When enabled is true the button becomes unclickable and shows the already-evaluated
        // label; when false it becomes clickable and shows the go-evaluate label.
        btnEvaluateCoach.setClickable(!enabled);
        btnEvaluateCoach.setText(enabled ? "已给教练评估" : "去给教练评估");
    }

    @Override
    public void setSubmitted(boolean submitted) {
        // The panel appears only when submitted is true and the screen was not opened as
        // committee; every other combination hides it with GONE, so it takes no layout space.
        clEvaluateCoach.setVisibility(submitted && !committee ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Every extra is read as a string; a missing or non-numeric id makes Long.parseLong throw
        // NumberFormatException.
        classId = Long.parseLong(getIntent().getStringExtra("id"));
        if (getIntent().hasExtra("committee")) {
            committee = Boolean.parseBoolean(getIntent().getStringExtra("committee"));
        }
        // Optional extras are parsed only when present, so absent ones leave memberId and userId
        // at zero.
        if (getIntent().hasExtra("memberId")) {
            memberId = Long.parseLong(getIntent().getStringExtra("memberId"));
        }
        if (getIntent().hasExtra("userId")) {
            userId = Long.parseLong(getIntent().getStringExtra("userId"));
        }
        // Starts with no rows; showEvaluations later supplies them through setNewData.
        adapter = new StudentEvaluateAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        showEmptyMessage("获取评估中");
        // The coach button stays unclickable until setEvaluationEnabled sets its state.
        btnEvaluateCoach.setClickable(false);
    }

    @OnClick(R.id.btnEvaluateCoach)
    public void onEvaluateCoach() {
        // With no member id known the tap does nothing; otherwise the id is appended to the route,
        // so member 42 opens classroom/student/evaluateCoach/42.
        if (memberId > 0) {
            AppRouter.open(this, "classroom/student/evaluateCoach/" + memberId);
        }
    }

    /**
     * Reloads only the evaluations, using the same userId rule as onStart; the member or classroom
     * is not reloaded.
     */
    @Override
    public void onRefresh() {
        if (presenter != null) {
            if (userId > 0) {
                presenter.loadUserEvaluations(classId, userId);
            } else {
                presenter.loadSelfEvaluations(classId);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the coach-evaluation screen reloads both the
        // list and the member or classroom state.
        if (presenter != null) {
            if (userId > 0) {
                presenter.loadUserEvaluations(classId, userId);
            } else {
                presenter.loadSelfEvaluations(classId);
            }
            if (memberId > 0) {
                presenter.loadMember(memberId);
            } else {
                presenter.loadClassroom(classId);
            }
        }
    }
}

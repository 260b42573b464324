/*
 * Lets a student rate the coach in three categories of one to five stars each and add a free-text
 * comment, then submits everything through the ExamPresenter. onCreate sets the layout, binds the
 * views and fills three ordered lists of star view ids. Each star click handler turns the tapped
 * star's position into a score and redraws its row. onCommit checks that all three scores are set
 * before passing them, the coach id and the comment to the presenter, and dismiss closes the
 * screen with RESULT_OK.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.classroom.di.DaggerStudentEvaluateCoachComponent;
import com.ixvitix.ukee.classroom.di.StudentEvaluateModule;
import com.ixvitix.ukee.classroom.presenter.ExamPresenter;
import com.ixvitix.ukee.classroom.view.DismissView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class StudentEvaluateCoachActivity extends BaseActivity<ExamPresenter, DismissView> implements DismissView {
    @Override
    protected String getTitleText() {
        return "给教练评估";
    }

    @BindView(R.id.ivStarForm1)
    ImageView ivStarForm1;
    @BindView(R.id.ivStarForm2)
    ImageView ivStarForm2;
    @BindView(R.id.ivStarForm3)
    ImageView ivStarForm3;
    @BindView(R.id.ivStarForm4)
    ImageView ivStarForm4;
    @BindView(R.id.ivStarForm5)
    ImageView ivStarForm5;

    @BindView(R.id.ivStarMajor1)
    ImageView ivStarMajor1;
    @BindView(R.id.ivStarMajor2)
    ImageView ivStarMajor2;
    @BindView(R.id.ivStarMajor3)
    ImageView ivStarMajor3;
    @BindView(R.id.ivStarMajor4)
    ImageView ivStarMajor4;
    @BindView(R.id.ivStarMajor5)
    ImageView ivStarMajor5;

    @BindView(R.id.ivStarResponsible1)
    ImageView ivStarResponsible1;
    @BindView(R.id.ivStarResponsible2)
    ImageView ivStarResponsible2;
    @BindView(R.id.ivStarResponsible3)
    ImageView ivStarResponsible3;
    @BindView(R.id.ivStarResponsible4)
    ImageView ivStarResponsible4;
    @BindView(R.id.ivStarResponsible5)
    ImageView ivStarResponsible5;

    @BindView(R.id.etTalkToCoach)
    EditText etTalkToCoach;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    PresenterProvider<ExamPresenter> presenterProvider;
    @NonNull
    @Override
    protected PresenterProvider<ExamPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Builds a Dagger component from the current user provider and a new StudentEvaluateModule
        // and injects this activity's dependencies.
        DaggerStudentEvaluateCoachComponent.builder().setUserModule(userProvider).setStudentEvaluateModule(new StudentEvaluateModule()).build().inject(this);
    }

    @Override
    public void dismiss() {
        ToastUtils.show("提交评估成功");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.ivStarForm1, R.id.ivStarForm2, R.id.ivStarForm3, R.id.ivStarForm4, R.id.ivStarForm5})
    public void onClickStarForm(View view) {
        // The score is the tapped star's position plus one: tapping the third star gives indexOf 2
        // and a score of 3, so positions 0 to 2 are selected and 3 and 4 are cleared; an id not in
        // the list would give -1 + 1 = 0 and clear the whole row.
        formScore = formStarIds.indexOf(view.getId()) + 1;
        for (int i = 0; i < formStarIds.size(); i++) {
            findViewById(formStarIds.get(i)).setSelected(i < formScore);
        }
    }

    @OnClick({R.id.ivStarMajor1, R.id.ivStarMajor2, R.id.ivStarMajor3, R.id.ivStarMajor4, R.id.ivStarMajor5})
    public void onClickStarMajor(View view) {
        // Same rule for the major row; tapping a lower star after a higher one lowers the score,
        // but no tap brings it back to zero.
        majorScore = majorStarIds.indexOf(view.getId()) + 1;
        for (int i = 0; i < majorStarIds.size(); i++) {
            findViewById(majorStarIds.get(i)).setSelected(i < majorScore);
        }
    }

    @OnClick({R.id.ivStarResponsible1, R.id.ivStarResponsible2, R.id.ivStarResponsible3, R.id.ivStarResponsible4,
            R.id.ivStarResponsible5})
    public void onClickStartResponsible(View view) {
        // Same rule for the responsible row; each star is found again by id, so the list order
        // alone decides which stars fill first.
        responsibleScore = responsibleStarIds.indexOf(view.getId()) + 1;
        for (int i = 0; i < responsibleStarIds.size(); i++) {
            findViewById(responsibleStarIds.get(i)).setSelected(i < responsibleScore);
        }
    }

    @OnClick(R.id.btnCommit)
    public void onCommit() {
        // Checks run in a fixed order (form, then major, then responsible), and only the first
        // unrated category gets a toast; nothing is sent while any score is 0 or the presenter is
        // null.
        if (formScore == 0) {
            ToastUtils.show("请对教练的授课方式评星");
        } else if (majorScore == 0) {
            ToastUtils.show("请对教练的授课专业评星");
        } else if (responsibleScore == 0) {
            ToastUtils.show("请对教练的授课负责评星");
        } else if (presenter != null) {
            // The comment text is sent as typed, possibly empty.
            presenter.submitAnswer(coachId, formScore, majorScore, responsibleScore,
                    etTalkToCoach.getText().toString());
        }
    }

    /**
     * Star view ids in rating order; a star's index in its list is its score minus one.
     */
    private List<Integer> formStarIds;
    private List<Integer> majorStarIds;
    private List<Integer> responsibleStarIds;
    /**
     * Each score stays 0 until a star in its row is tapped, and is 1 to 5 after that.
     */
    private int formScore = 0;
    private int majorScore = 0;
    private int responsibleScore = 0;
    /**
     * Parsed from the id extra in onCreate; a missing or non-numeric extra makes Long.parseLong
     * throw NumberFormatException.
     */
    private long coachId;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in it
        // and fails if a required one is missing.
        setContentView(R.layout.activity_student_evaluate_coach);
        ButterKnife.bind(this);
        coachId = Long.parseLong(getIntent().getStringExtra("id"));
        // The id lists are filled before any tap can reach the click handlers that read them.
        formStarIds = new ArrayList<>();
        formStarIds.add(R.id.ivStarForm1);
        formStarIds.add(R.id.ivStarForm2);
        formStarIds.add(R.id.ivStarForm3);
        formStarIds.add(R.id.ivStarForm4);
        formStarIds.add(R.id.ivStarForm5);

        majorStarIds = new ArrayList<>();
        majorStarIds.add(R.id.ivStarMajor1);
        majorStarIds.add(R.id.ivStarMajor2);
        majorStarIds.add(R.id.ivStarMajor3);
        majorStarIds.add(R.id.ivStarMajor4);
        majorStarIds.add(R.id.ivStarMajor5);

        responsibleStarIds = new ArrayList<>();
        responsibleStarIds.add(R.id.ivStarResponsible1);
        responsibleStarIds.add(R.id.ivStarResponsible2);
        responsibleStarIds.add(R.id.ivStarResponsible3);
        responsibleStarIds.add(R.id.ivStarResponsible4);
        responsibleStarIds.add(R.id.ivStarResponsible5);
    }
}

/*
 * Shows the outcome of a skill evaluation and offers ways to leave the screen. setCount turns a
 * level number into a message. Zero or below asks the user to evaluate again, and a positive level
 * names the grade from a fixed table. Both finish buttons just close the activity, and the apply
 * button opens the "classroom/new" route through AppRouter before closing.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.classroom.di.DaggerSkillEvaluateResultComponent;
import com.ixvitix.ukee.classroom.di.StudentAuthVerifyModule;
import com.ixvitix.ukee.classroom.presenter.PlainPresenter;
import com.ixvitix.ukee.classroom.view.CountView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;

import javax.inject.Inject;

public final class SkillEvaluateResultActivity extends BaseActivity<PlainPresenter, CountView>
        implements CountView {

    @Inject
    PresenterProvider<PlainPresenter> presenterProvider;

    @BindView(R.id.btnFinishEvaluateWithoutClassroom)
    Button btnFinishEvaluateWithoutClassroom;

    @BindView(R.id.ivClassroomCover)
    SimpleDraweeView ivClassroomCover;

    @BindView(R.id.tvClassroomName)
    TextView tvClassroomName;

    @BindView(R.id.tvCity)
    TextView tvCity;

    @BindView(R.id.tvDuration)
    TextView tvDuration;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvApplyNum)
    TextView tvApplyNum;

    @BindView(R.id.llWithClassroom)
    LinearLayout llWithClassroom;

    @BindView(R.id.btnFinishEvaluateWithClassroom)
    Button btnFinishEvaluateWithClassroom;

    @BindView(R.id.btnApplyNewClassroom)
    Button btnApplyNewClassroom;

    @BindView(R.id.llWithoutClassroom)
    LinearLayout llWithoutClassroom;

    @BindView(R.id.tvSkillLevel)
    TextView tvSkillLevel;


    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerSkillEvaluateResultComponent.builder()
                .setUserModule(currentUserProvider)
                .setStudentAuthVerifyModule(new StudentAuthVerifyModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<PlainPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected String getTitleText() {
        return "完成测评";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill_evaluate_result);
        // Binding must follow setContentView so that every annotated view can be found in the
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both finish buttons, so either one just closes the screen.
     */
    @OnClick({R.id.btnFinishEvaluateWithoutClassroom, R.id.btnFinishEvaluateWithClassroom})
    public void onFinishEvaluate() {
        finish();
    }

    @OnClick(R.id.btnApplyNewClassroom)
    public void onApplyNewClassroom() {
        // Opens the new-classroom route and then finishes, so this result screen is not left on
        // the back stack.
        AppRouter.open(this, "classroom/new");
        finish();
    }


    @Override
    public void setCount(int level) {
        // A level of 0 or below shows the retry message and never touches the name table.
        if (level <= 0) {
            tvSkillLevel.setText("您未完成球技评测，请重新评测");
        } else {
            // The level indexes this table directly: level 1 shows the second entry and level 3
            // the fourth, while level 0 takes the first branch instead.
            final String[] levelNames = new String[]{"暂无级别", "初级", "中级", "高级"};
            tvSkillLevel.setText("恭喜你完成了球技评测\n评定等级为 " + levelNames[level]);
        }
    }


}

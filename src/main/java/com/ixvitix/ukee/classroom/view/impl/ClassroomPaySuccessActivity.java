/*
 * Shows the result screen after joining a classroom. It picks the title, headline, tip text and
 * button label from the "pass" and "cost" intent extras and from the injected user's student
 * identity. onCreate first reads the extras, then inflates the layout and binds the views, and
 * only then sets any text. The back button either opens student verification or just closes the
 * screen.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.classroom.di.ClassroomDetailModule;
import com.ixvitix.ukee.classroom.di.ClassroomPaySuccessComponent2;
import com.ixvitix.ukee.classroom.presenter.SimplePresenter;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.AppRouter;

public final class ClassroomPaySuccessActivity extends BaseActivity<SimplePresenter, Object> {

    @BindView(R.id.btnBackClassroom)
    Button btnBackClassroom;
    @BindView(R.id.tvPaySuccessTip)
    TextView tvPaySuccessTip;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;

    UserDO user;

    /**
     * When the extras are absent, pass stays false and cost stays 0, and the screen treats the
     * signup as free and unapproved.
     */
    private boolean pass;
    private double cost;

    @NonNull
    @Override
    protected PresenterProvider<SimplePresenter> createPresenterProvider() {
        return presenterHolder;
    }

    PresenterProvider<SimplePresenter> presenterHolder;

    @Override
    protected String getTitleText() {
        // Example: pass true with cost 0 gives the signup-success title, and pass false with cost
        // 0 gives the submitted title. Any cost above 0, such as 12.5, falls through to the
        // payment title whatever pass is.
        if (pass && cost <= 0) {
            return "报名成功";
        } else if (!pass && cost <= 0){
            return "报名提交成功";
        }
        return "支付成功";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider parent) {
        ClassroomPaySuccessComponent2.builder()
                .appComponent(parent)
                .classroomDetailModule(new ClassroomDetailModule())
                .build()
                .inject(this);
    }

    @OnClick
    public void onBackClassroom() {
        // Identity 0 or 3: student verification still required
        if (user.getStudentIdentity() == 0||user.getStudentIdentity()==3) {
            // finish runs in either case, so this screen closes whether or not the verification
            // page was opened.
            AppRouter.open(this, "classroom/student/authVerify");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("pass")) {
            // parseBoolean yields true only for the text "true", ignoring case. Any other value,
            // including null, leaves pass false.
            pass = Boolean.parseBoolean(getIntent().getStringExtra("pass"));
        }
        if (getIntent().hasExtra("cost")){
            // A cost string that is present but not numeric makes parseDouble throw, so senders
            // must put the number in as a string.
            cost = Double.parseDouble(getIntent().getStringExtra("cost"));
        }
        setContentView(R.layout.activity_classroom_pay_success);
        // Binding has to come after setContentView, because the views below are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // user is read directly here, so it must already be set by this point. The identity test
        // matches onBackClassroom, which keeps the wording and the button's action in step.
        if (user.getStudentIdentity() == 0||user.getStudentIdentity()==3) {
            tvPaySuccessTip.setText("报名班级采用同学实名制，\n需完成学员认证以后才能报班成功。");
            btnBackClassroom.setText("去学员认证");
        } else {
            tvPaySuccessTip.setText("你已成功加入班级，记得和同学们一起加油练习哦~");
            btnBackClassroom.setText("回到班级");
        }

        // The headline is decided by pass first and only then by cost. For example, pass true with
        // cost 30 shows signup success here, while getTitleText gives the payment title.
        if (pass){
            tvSuccess.setText("报名成功");
        }else if (cost <= 0){
            tvSuccess.setText("报名提交成功");
        }else {
            tvSuccess.setText("支付成功");
        }
    }
}

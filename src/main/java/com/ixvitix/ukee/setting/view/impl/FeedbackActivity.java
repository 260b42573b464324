/*
 * Feedback screen where the user enters text and a contact; the commit button is enabled only
 * while the presenter's checkInput allows it. Every text change in either field calls
 * onChangeInput, which sends both current values to the presenter, and a commit click sends them
 * to submit. When the presenter reports success, onCommitSuccess shows a toast and finishes the
 * activity.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.di.DaggerFeedbackComponent;
import com.ixvitix.ukee.setting.di.FeedbackModule2;
import com.ixvitix.ukee.setting.presenter.FeedbackPresenter;
import com.ixvitix.ukee.setting.view.FeedbackView;
import com.ixvitix.ukee.util.ToastUtils;

public final class FeedbackActivity extends BaseActivity<FeedbackPresenter, FeedbackView> implements FeedbackView {

    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.etFeedback) EditText etFeedback;
    @BindView(R.id.etContact) EditText etContact;
    @BindView(R.id.btnCommit) Button btnCommit;

    @Inject PresenterProvider<FeedbackPresenter> presenterHolder;

    @Override
    protected String getTitleText() {
        return "用户反馈";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        // Builds the Dagger component for this screen and fills presenterHolder, which
        // createPresenterProvider returns; before this the field is null.
        DaggerFeedbackComponent.builder().appComponent(userProvider).feedbackModule(new FeedbackModule2()).build()
                .inject(this);
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void onCommitSuccess() {
        ToastUtils.show(this, "您已成功提交反馈");
        finish();
    }

    @OnTextChanged({R.id.etFeedback, R.id.etContact})
    public void onChangeInput() {
        // Runs on each edit of either field, and reading both fields keeps the check current
        // whichever one changed.
        presenter.checkInput(etFeedback.getText().toString(), etContact.getText().toString());
    }

    @OnClick(R.id.btnCommit)
    public void onCommit() {
        presenter.submit(etFeedback.getText().toString(), etContact.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Views are bound only after setContentView, so the text fields and button are null before
        // this.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<FeedbackPresenter> createPresenterProvider() {
        return presenterHolder;
    }

}

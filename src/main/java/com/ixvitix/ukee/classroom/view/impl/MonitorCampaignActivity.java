/*
 * Lets the user submit a campaign statement for one classroom and, on success, return RESULT_OK to
 * the screen that opened it. The classroom id comes in as a string extra named "id" and is parsed
 * once in onCreate. The campaign button rejects empty text with a toast and otherwise passes the
 * id and text to the CommentPresenter's sendComment. refresh shows a success toast, sets the
 * result and closes the activity.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.classroom.di.CampaignPresenterModule;
import com.ixvitix.ukee.classroom.di.DaggerMonitorCampaignComponent;
import com.ixvitix.ukee.classroom.presenter.CommentPresenter;
import com.ixvitix.ukee.classroom.view.RefreshView;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.util.ToastUtils;

import javax.inject.Inject;

public final class MonitorCampaignActivity extends BaseActivity<CommentPresenter, RefreshView> implements RefreshView {

    @Inject
    PresenterProvider<CommentPresenter> presenterProvider;


    @BindView(R.id.etManifesto)
    EditText etManifesto;

    /**
     * Parsed from the "id" intent extra in onCreate and sent with every submission.
     */
    private long classroomId;


    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        DaggerMonitorCampaignComponent.builder()
                .setUserModule(currentUserProvider)
                .setCampaignPresenterModule(new CampaignPresenterModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected PresenterProvider<CommentPresenter> createPresenterProvider() {
        return presenterProvider;
    }

    @Override
    protected String getTitleText() {
        return "参与竞选";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_campaign);
        // Binding must follow setContentView, because etManifesto can only be found in the
        // inflated layout.
        ButterKnife.bind(this);
        // Long.parseLong throws NumberFormatException if the extra is missing or is not a number,
        // so the caller must pass the id as a numeric string.
        classroomId = Long.parseLong(getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.btnCampaign)
    public void onCampaign() {
        // Empty input only shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(etManifesto.getText())) {
            ToastUtils.show("请输入竞选宣言");
        } else {
            presenter.sendComment(classroomId, etManifesto.getText().toString());
        }

    }

    @Override
    public void refresh() {
        ToastUtils.show("参与竞选成功");
        // RESULT_OK tells the opening screen that the campaign went through before this activity
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}

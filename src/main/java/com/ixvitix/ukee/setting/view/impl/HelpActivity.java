/*
 * Shows a list of common questions and opens each answer in a web view. Dagger injection supplies
 * the presenter provider, and onCreate binds views and installs an adapter that starts empty. The
 * presenter hands questions back through showQuestions. A tap on a row builds a WebViewActivity
 * intent from that row's answer and question, and the feedback row opens the feedback route.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.CommonQuestionDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.adapter.HelpAdapter;
import com.ixvitix.ukee.setting.di.DaggerHelpComponent;
import com.ixvitix.ukee.setting.di.HelpModule2;
import com.ixvitix.ukee.setting.presenter.QuestionListPresenter;
import com.ixvitix.ukee.setting.view.QuestionListView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.view.activity.WebViewActivity;

import java.util.List;

/**
 * 帮助与反馈
 */
public final class HelpActivity extends BaseActivity<QuestionListPresenter,QuestionListView> implements QuestionListView{
    /**
     * Set by the Dagger component in inject and returned from createPresenterProvider; it is null
     * until inject has run.
     */
    PresenterProvider<QuestionListPresenter> presenterProvider;
    @BindView(R.id.rvQuestion)
    RecyclerView rvQuestion;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    private HelpAdapter adapter;

    @Override
    protected String getTitleText() {
        return "帮助与反馈";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerHelpComponent.builder()
                .appComponent(userProvider)
                .helpModule(new HelpModule2())
                .build()
                .inject(this);
    }

    @Override
    public void showQuestions(List<CommonQuestionDO> questions) {
        // Replaces the whole list, so each call discards the rows shown before.
        adapter.setNewData(questions);
    }

    @OnClick
    public void onClickFeedback(){
        // The binding class wires this handler to the llFeedback view; AppRouter resolves the
        // route string.
        AppRouter.open(this, "settings/help/feedback");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        // Starts with no data; rows arrive only through showQuestions.
        adapter = new HelpAdapter(null);
        rvQuestion.setAdapter(adapter);
        rvQuestion.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpActivity.this, WebViewActivity.class);
                // The answer text is passed as the page URL and the question as the page title.
                intent.putExtra("extra_url",HelpActivity.this.adapter.getData().get(position).getAnswer());
                intent.putExtra("extra_activity_title",HelpActivity.this.adapter.getData().get(position).getQuestion());
                startActivity(intent);
            }
        });
    }

    @Override
    @NonNull
    protected PresenterProvider<QuestionListPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}

/*
 * Shows the about screen with the app's version name from AppUtils. inject builds a Dagger
 * component from the user provider and a HelpModule, which fills presenterProvider.
 * createPresenterProvider returns that field, so it is null until inject has run. The view type is
 * Object, matching AboutPresenter.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.di.DaggerAboutActivityComponent;
import com.ixvitix.ukee.setting.di.HelpModule;
import com.ixvitix.ukee.setting.presenter.AboutPresenter;
import com.ixvitix.ukee.util.AppUtils;

public final class AboutActivity extends BaseActivity<AboutPresenter, Object> {

    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.tvVersionName) TextView tvVersionName;

    @Inject PresenterProvider<AboutPresenter> presenterProvider;

    @Override
    protected String getTitleText() {
        return "关于我们";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerAboutActivityComponent.builder().setAppComponent(userProvider).setHelpModule(new HelpModule()).build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // bind must follow setContentView, because it looks views up in the layout just set;
        // tvVersionName is null until then.
        ButterKnife.bind(this);
        tvVersionName.setText(AppUtils.getVersionName());
    }

    @NonNull
    @Override
    protected PresenterProvider<AboutPresenter> createPresenterProvider() {
        return presenterProvider;
    }

}

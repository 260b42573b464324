/*
 * Shows two privacy switches and saves their state when the screen closes. The presenter sets the
 * switches through setPushEnabled and setSoundEnabled. finish reads both switches and hands them
 * to saveSwitches before the activity ends.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sevenheaven.iosswitch.ShSwitchView;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.setting.di.DaggerPrivacyComponent;
import com.ixvitix.ukee.setting.di.PrivacyModule;
import com.ixvitix.ukee.setting.presenter.NotificationPresenter;
import com.ixvitix.ukee.setting.view.NotificationView;

/**
 * 隐私设置
 */
public final class PrivacyActivity extends BaseActivity<NotificationPresenter, NotificationView> implements NotificationView {
    PresenterProvider<NotificationPresenter> presenterProvider;
    @BindView(R.id.switchContact)
    ShSwitchView switchContact;
    @BindView(R.id.switchNearby)
    ShSwitchView switchNearby;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;


    @Override
    protected String getTitleText() {
        return "隐私设置";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerPrivacyComponent.builder()
                .appComponent(userProvider)
                .privacyModule(new PrivacyModule())
                .build()
                .inject(this);
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        // The push flag is shown on the contact switch.
        switchContact.setOn(enabled);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        // The sound flag is shown on the nearby switch.
        switchNearby.setOn(enabled);
    }

    @Override
    public void finish() {
        // Runs on every call to finish, so whatever state the user left the switches in is saved.
        // It runs before super.finish, while the views and presenter are still in place.
        presenter.saveSwitches(switchContact.isOn(),switchNearby.isOn());
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        ButterKnife.bind(this);
    }

    @Override
    @NonNull
    protected PresenterProvider<NotificationPresenter> createPresenterProvider() {
        // Returns the field filled by inject; it is null until injection has run.
        return presenterProvider;
    }
}

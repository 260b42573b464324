/*
 * Settings home screen. Each row opens another settings screen through an AppRouter route string,
 * the invite row opens a share dialog, and the logout row asks the presenter to log out. Dagger
 * supplies the presenter provider and the current user, and onCreate reads that user to decide
 * whether the modify-password row stays visible. Each share callback shows a toast and hands a
 * fresh ShareParams for one platform to ShareHelper.shareApp. On successful logout the screen
 * starts the login route in a cleared task and finishes.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixvitix.ukee.App;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.setting.di.DaggerSettingsComponent;
import com.ixvitix.ukee.setting.di.AboutModule;
import com.ixvitix.ukee.setting.presenter.LogoutPresenter;
import com.ixvitix.ukee.setting.view.LogoutView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ShareDialog;

/**
 * 设置首页
 */
public final class SettingsActivity extends BaseActivity<LogoutPresenter, LogoutView> implements LogoutView, ShareDialog.OnShareListener {
    PresenterProvider<LogoutPresenter> presenterProvider;
    /**
     * Injected current user; it may be null, which onCreate treats the same as having no phone
     * number.
     */
    UserDO user;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.llModifyPassword)
    LinearLayout llModifyPassword;

    @Override
    public void onWechatShare() {
        ToastUtils.show("正在打开微信...");
        // A new, empty ShareParams is passed; nothing is set on it here.
        Wechat.ShareParams shareParams = new Wechat.ShareParams();
        ShareHelper.shareApp(Wechat.NAME, shareParams);
    }

    @Override
    protected String getTitleText() {
        return "设置";
    }

    @Override
    protected void inject(@NonNull CurrentUserProvider userProvider) {
        DaggerSettingsComponent.builder()
                .appComponent(userProvider)
                .settingsModule(new AboutModule())
                .build()
                .inject(this);
    }

    @Override
    public void onLogoutSuccess() {
        ToastUtils.show("退出登录成功");
        // Resolved with the application context rather than with this activity.
        Intent intent = AppRouter.resolve(App.getApp().getApplicationContext(), "user/login");
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // from login cannot return to settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onWechatMomentsShare() {
        ToastUtils.show("正在打开微信...");
        WechatMoments.ShareParams shareParams = new WechatMoments.ShareParams();
        ShareHelper.shareApp(WechatMoments.NAME, shareParams);
    }

    @Override
    public void onQQShare() {
        ToastUtils.show("正在打开QQ...");
        QQ.ShareParams shareParams = new QQ.ShareParams();
        ShareHelper.shareApp(QQ.NAME, shareParams);
    }

    @Override
    public void onWeiboShare() {
        ToastUtils.show("正在打开微博...");
        SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
        ShareHelper.shareApp(SinaWeibo.NAME, shareParams);
    }

    @Override
    public void onUkeeShare() {

    }

    /**
     * The on* click handlers delegate to these open* methods, which only pass a route string to
     * AppRouter.open.
     */
    public void openPrivacySettings() {
        AppRouter.open(this, "settings/privacy");
    }

    public void openModifyPassword() {
        AppRouter.open(this, "settings/modifyPassword");
    }

    @OnClick
    public void onAbout() {
        openAbout();
    }

    @OnClick
    public void onClickCacheManager() {
        // Opens the cache route directly, while the other rows go through an open* method.
        AppRouter.open(this, "settings/cache");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Hides the modify-password row when there is no user or no phone number;
        // TextUtils.isEmpty treats null and "" alike. For example, a user whose phone number is
        // null gets the row hidden.
        if (user == null || TextUtils.isEmpty(user.getPhoneNumber())) {
            llModifyPassword.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void onHelp() {
        openHelp();
    }

    @OnClick
    public void onInvite() {
        // The dialog reports the chosen platform back through this activity's on*Share callbacks;
        // setUkeeVisible(false) is called before show.
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareListener(this);
        shareDialog.setUkeeVisible(false);
        shareDialog.show();
    }

    @OnClick
    public void onLogout() {
        // The result comes back through onLogoutSuccess.
        presenter.logout();
    }

    @OnClick
    public void onModifyPassword() {
        openModifyPassword();
    }

    @OnClick
    public void onPrivacy() {
        openPrivacySettings();
    }

    public void openAbout() {
        AppRouter.open(this, "settings/about");
    }

    public void openHelp() {
        AppRouter.open(this, "settings/help");
    }

    @Override
    @NonNull
    protected PresenterProvider<LogoutPresenter> createPresenterProvider() {
        return presenterProvider;
    }
}

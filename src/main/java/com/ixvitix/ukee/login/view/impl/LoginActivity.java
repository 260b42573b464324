/*
 * Password login screen, which also offers sign-in through WeChat, QQ and Weibo by way of
 * ShareSDK. Phone and password edits go to onInputChange, which adjusts the phone length limit and
 * asks the presenter to validate both fields. The commit button sends both values to the
 * presenter's login. For a third-party login, the platform's stored account is cleared, a listener
 * is attached, and the user profile is requested; on completion, the user id, name, gender and
 * avatar are passed to thirdPartyLogin. The presenter answers through setCommitEnabled,
 * showLoading and goHome.
 */
package com.ixvitix.ukee.login.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.ui.base.BaseActivity;
import com.ixvitix.ukee.login.di.LoginComponent;
import com.ixvitix.ukee.login.di.LoginModule;
import com.ixvitix.ukee.login.presenter.PasswordLoginPresenter;
import com.ixvitix.ukee.login.view.LoginView;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.SwitchServerDialog;

import java.util.HashMap;

import javax.inject.Inject;

public final class LoginActivity extends BaseActivity<PasswordLoginPresenter, LoginView> implements LoginView {

    /**
     * Static, so it can be read without an instance. It is true from onCreate until onDestroy.
     */
    public static boolean isShowing = false;

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        findViewById(R.id.ivLoginTitle).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new SwitchServerDialog(LoginActivity.this).show();
                // Returning false reports the long click as not consumed, so the view may still
                // handle it further after the dialog opens.
                return false;
            }
        });
        isShowing = true;
    }

    @Override
    protected void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }

    @NonNull
    @Override
    protected PresenterProvider<PasswordLoginPresenter> createPresenterProvider() {
        return presenterHolder;
    }

    @OnTextChanged({R.id.etPhone, R.id.etPassword})
    public void onInputChange() {
        String phone = etPhone.getText().toString();
        int max;
        // Numbers starting with "666" or "888" may be up to 14 digits long
        max = phone.startsWith("666") || phone.startsWith("888")
                ? 14
                : 11;
        // Swaps each existing LengthFilter in place for one with the new limit, and keeps any
        // other filters. For example, "6661" gives a limit of 14 and "1381" gives 11. If the field
        // has no LengthFilter, nothing is replaced and no limit is added.
        InputFilter[] filters = etPhone.getFilters();
        InputFilter.LengthFilter filterNew = new InputFilter.LengthFilter(max);
        // With a null array, the new length filter becomes the only filter.
        if (filters == null) {
            filters = new InputFilter[]{filterNew};
        } else {
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter)
                    filters[i] = filterNew;
            }
        }
        // A filter only limits new input, so if a number longer than 11 digits loses its prefix,
        // the existing text is not trimmed; only further typing is limited.
        etPhone.setFilters(filters);

        // Reads the field again after the filters change, and sends both current values to the
        // presenter, which decides the commit button's state.
        presenter.validateLoginInput(etPhone.getText().toString(), etPassword.getText().toString());
    }

    @OnClick(R.id.tvRegister)
    public void onClickRegist() {
        openRegister();
    }

    @OnClick(R.id.tvForgotPassword)
    public void onClickForgotPassword() {
        openForgotPassword();
    }

    @OnClick(R.id.llLoginWechat)
    public void onLoginWechat() {
        ShareSDK.initSDK(getApplicationContext());
        // The returned platform is used as the generic type, so no cast is needed here, unlike the
        // QQ and Weibo paths.
        final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        // Clearing the stored account first means the profile read in onComplete belongs to this
        // sign-in, not to an earlier cached one.
        wechat.removeAccount(true);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // A null result ends the attempt silently, with no toast and no login call.
                if (hashMap == null) {
                    return;
                }
                try {
                    String name = platform.getDb().getUserName();
                    String wx = platform.getDb().getUserId();
                    // isMale is true only for the exact value "m". A null gender throws here, and
                    // the catch below turns that into the failure toast.
                    boolean isMale = platform.getDb().getUserGender().equals("m");
                    String pic = platform.getDb().getUserIcon();
                    // The WeChat id goes in the first slot, and the QQ and Weibo slots are null;
                    // the other two handlers fill the second and third slots instead.
                    presenter.thirdPartyLogin(wx, null, null, name, isMale, pic);
                } catch (Throwable e) {
                    ToastUtils.show(LoginActivity.this, "获取微信信息失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show(LoginActivity.this, "获取微信信息失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        ToastUtils.show(this, "微信登录中...");
        // The listener is attached before this call, so every outcome of the request reaches it; a
        // cancel does nothing.
        wechat.showUser(null);
    }

    @OnClick(R.id.llLoginQQ)
    public void onLoginQQ() {
        ShareSDK.initSDK(getApplicationContext());
        // Cast to QQ because getPlatform returns the general Platform type.
        final QQ qq = (QQ) ShareSDK.getPlatform(QQ.NAME);

        qq.removeAccount(true);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (hashMap == null) {
                    return;
                }
                try {
                    String name = platform.getDb().getUserName();
                    String qqId = platform.getDb().getUserId();
                    boolean isMale = platform.getDb().getUserGender().equals("m");
                    String pic = platform.getDb().getUserIcon();
                    // Same flow as WeChat, with the id in the second argument.
                    presenter.thirdPartyLogin(null, qqId, null, name, isMale, pic);
                } catch (Throwable e) {
                    ToastUtils.show(LoginActivity.this, "获取QQ信息失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show(LoginActivity.this, "获取QQ信息失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        ToastUtils.show(this, "QQ登录中...");
        qq.showUser(null);
    }

    @OnClick(R.id.llLoginWeibo)
    public void onLoginWeibo() {
        ShareSDK.initSDK(getApplicationContext());
        // Cast to SinaWeibo because getPlatform returns the general Platform type.
        final SinaWeibo sinaWeibo = (SinaWeibo) ShareSDK.getPlatform(SinaWeibo.NAME);

        sinaWeibo.removeAccount(true);
        sinaWeibo.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if (hashMap == null) {
                    return;
                }
                try {
                    String name = platform.getDb().getUserName();
                    String weibo = platform.getDb().getUserId();
                    boolean isMale = platform.getDb().getUserGender().equals("m");
                    String pic = platform.getDb().getUserIcon();
                    // Same flow as WeChat, with the id in the third argument.
                    presenter.thirdPartyLogin(null, null, weibo, name, isMale, pic);
                } catch (Throwable e) {
                    ToastUtils.show(LoginActivity.this, "获取微博信息失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.show(LoginActivity.this, "获取微博信息失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        ToastUtils.show(this, "微博登录中...");
        sinaWeibo.showUser(null);

    }

    @OnClick(R.id.btnCommit)
    public void onLogin() {
        // Sends the raw field text; checking the values is left to the presenter.
        presenter.login(etPhone.getText().toString(), etPassword.getText().toString());
    }

    @Override
    public void setCommitEnabled(boolean enabled) {
        btnCommit.setEnabled(enabled);
    }

    @Override
    public void goHome() {
        AppRouter.open(this, "home");
        // Finishing after routing removes the login screen from the back stack, so pressing back
        // from home does not return here.
        finish();
    }

    @Override
    public void showLoading() {
        // Posts the toast through runOnUiThread, so a call from a worker thread still shows it on
        // the main thread.
        runOnUiThread(() -> ToastUtils.show("正在登录..."));
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }

    public void openRegister() {
        AppRouter.open(this, "user/regist");
    }

    public void openForgotPassword() {
        AppRouter.open(this, "user/forgotPassword");
    }

    @Inject
    PresenterProvider<PasswordLoginPresenter> presenterHolder;

    @Override
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
        // Builds a fresh component per call and fills presenterHolder, which
        // createPresenterProvider returns.
        LoginComponent.builder().currentUserProvider(currentUserProvider).loginModule(new LoginModule()).build().inject(this);
    }
}

package com.ixvitix.ukee.ui.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.ixvitix.ukee.AppLike;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.CurrentUserProvider;
import com.ixvitix.ukee.mvp.Presenter;
import com.ixvitix.ukee.mvp.loader.PresenterProvider;
import com.ixvitix.ukee.util.AppRouter;

/**
 * Base of the app's screens: injects the screen from the app component, sends a screen that
 * requires login to the login route while nobody is logged in, creates the presenter from the
 * screen's provider, attaches the screen to it while the screen is started, and shows the title in
 * the layout's toolbar, or in the toolbar's tvTitle where it has one. The presenter hears setRecreated(true) on the first start after the screen
 * was created, once its layout is bound, and false on every later start.
 */
public abstract class BaseActivity<P extends Presenter<V>, V> extends AppCompatActivity {

    public UserDO user;

    protected P presenter;

    private ProgressDialog progressDialog;

    private boolean firstStart = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        inject(AppLike.getAppComponent());
        if (user == null) {
            user = AppLike.getAppComponent().get();
        }
        if (requiresLogin() && !user.isLogin()) {
            AppRouter.open(this, "user/login");
            finish();
        }
        PresenterProvider<P> provider = createPresenterProvider();
        if (provider != null) {
            presenter = provider.createPresenter();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.attachView((V) this);
            presenter.setRecreated(firstStart);
        }
        firstStart = false;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            // A toolbar that holds its own tvTitle shows the title there, unless the screen's code
            // has already written one; the toolbar's own title then stays empty.
            View tvTitle = toolbar.findViewById(R.id.tvTitle);
            if (!(tvTitle instanceof TextView)) {
                ((Toolbar) toolbar).setTitle(getTitleText());
            } else if (((TextView) tvTitle).length() == 0) {
                ((TextView) tvTitle).setText(getTitleText());
            }
            ((Toolbar) toolbar).setNavigationOnClickListener(v -> onBack());
        }
    }

    @Override
    protected void onStop() {
        if (presenter != null) {
            presenter.stop();
            presenter.detachView();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        hideProgress2();
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Colours the status bar with getStatusBarColor, with dark icons on a bar that is not dark.
     */
    protected void initStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getStatusBarColor());
            if (Build.VERSION.SDK_INT >= 23 && !isStatusBarDark()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Fills the screen's injected fields, among them the current user.
     */
    protected void inject(@NonNull CurrentUserProvider currentUserProvider) {
    }

    /**
     * The provider of the screen's presenter; null for a screen without one.
     */
    protected PresenterProvider<P> createPresenterProvider() {
        return null;
    }

    protected boolean requiresLogin() {
        return true;
    }

    protected String getTitleText() {
        return null;
    }

    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorPrimaryDark);
    }

    protected boolean isStatusBarDark() {
        return true;
    }

    /**
     * The screen's own back action, which the back button and the toolbar's arrow lead to; by
     * default the system's.
     */
    protected void onBack() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * The message that showProgress shows while the screen waits for its data.
     */
    protected String getLoadingMessage() {
        return "加载中...";
    }

    public void showProgress() {
        showProgressWithMessage(getLoadingMessage());
    }

    /**
     * Shows a blocking progress dialog with the message, or changes the message of the one shown.
     */
    public void showProgressWithMessage(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress2() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

/*
 * Shows the page named by the launching Intent in a ProgressWebView under a simple toolbar, and
 * lets the page steer the screen through named JavaScript bridge handlers. onCreate reads the
 * Intent extras, tints the status bar, configures the WebView and registers with the default
 * EventBus; onDestroy undoes this. The page sets the webStatus string that goBack reads to choose
 * between web-history navigation and finishing with a result code. A token-expired call from the
 * page is posted as a TokenExpiredEvent and answered on the main thread by a single non-cancelable
 * dialog while started. The share callbacks pass the share extras and page URL to ShareHelper.
 */
package com.ixvitix.ukee.view.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ixvitix.ukee.App;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.data.ShareHelper;
import com.ixvitix.ukee.event.TokenExpiredEvent;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.dialog.ShareDialog;
import com.ixvitix.ukee.view.dialog.UAlertDialog;
import com.ixvitix.ukee.view.textview.IconFontTextView;
import com.ixvitix.ukee.view.webview.ProgressWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends AppCompatActivity implements ShareDialog.OnShareListener {
    @BindView(R.id.webView)
    public ProgressWebView webView;

    @BindView(R.id.divider_toolbar)
    View dividerToolbar;

    @BindView(R.id.tvBack)
    IconFontTextView tvBack;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvAction)
    IconFontTextView tvAction;

    /**
     * Toolbar title from the extra_activity_title extra; the page can replace it through
     * navBarTitle.
     */
    String pageTitle;

    /**
     * URL from extra_url, loaded by initWebView and also sent as the link in every share.
     */
    protected String pageUrl;

    protected String shareTitle;
    protected String shareContent;
    protected String shareImageUrl;

    protected UserDO user;
    boolean shareEnabled;

    /**
     * Page-reported state, starting as process. goBack treats finish and failed specially and any
     * other value as still in progress.
     */
    private String webStatus = "process";
    /**
     * Kept after showing so onApiTokenExpired can check whether it is still visible.
     */
    private UAlertDialog tokenExpiredDialog;
    /**
     * True only between onStart and onStop; token-expired events arriving outside that window show
     * no dialog.
     */
    private boolean isStarted = false;

    // 登录失效对话框关闭后，跳转到登录页并清空任务栈
    static void onTokenExpiredDialogDismissed(WebViewActivity activity, DialogInterface dialog) {
        Intent intent = AppRouter.resolve(App.getApp(), "user/login");
        // NEW_TASK with CLEAR_TASK makes the login screen the root of a fresh task, removing this
        // and every other activity in the old task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Static entry that routes a back-button click through goBack.
     */
    static void onBackClicked(WebViewActivity activity, View view) {
        activity.goBack();
    }

    /**
     * Overrides must keep the ids bound below, since ButterKnife.bind in onCreate needs them.
     */
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    /**
     * The default of false makes onShare hide the Ukee option in the share dialog; a subclass
     * returns true to show it.
     */
    protected boolean isShareAllowed() {
        return false;
    }

    /**
     * When webStatus is finish, the screen ends at once with RESULT_OK and skips any web history.
     * Otherwise back first walks the web history, and the activity closes only at its start:
     * failed returns RESULT_CANCELED, and other values leave the result unset. For example, with
     * webStatus failed and two pages visited, one press goes back a page and a second press closes
     * with RESULT_CANCELED.
     */
    protected void goBack() {
        com.orhanobut.logger.Logger.d("doBack status = " + webStatus);
        if (webStatus.equals("finish")) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                if (webStatus.equals("finish")) {
                    setResult(RESULT_OK);
                }
                if (webStatus.equals("failed")) {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        }
    }

    //将状态栏的图标和字体变暗-for 魅族
    public static boolean setMeizuStatusBarDarkMode(Window window, boolean dark) {
        // Reads the static MEIZU_FLAG_DARK_STATUS_BAR_ICON bit by reflection, sets or clears it in
        // the window's meizuFlags, and reapplies the attributes. Where these fields don't exist,
        // the exception is swallowed and false is returned, which tintStatusBar checks before
        // setting the color.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A null receiver reads the static field.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    //将状态栏的图标和字体变暗-for 小米
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean darkmode) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Loads MiuiWindowManager$LayoutParams by name; where that class is absent this
                // throws and the method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags takes a value and a mask: passing the flag as both sets the bit,
                // and passing 0 with the flag as mask clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 使状态栏的图标变暗，兼容MIUI、FlyMe和Android M的版子
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void tintStatusBar() {
        int color = ContextCompat.getColor(this, R.color.toolbar_bg);
        // Below API 19 nothing changes, and API 23 and up use the platform calls directly. On 19
        // to 22, MIUI is tried first and Meizu only if MIUI fails. After either succeeds, the
        // color is set directly on 21 and up, or drawn behind a translucent status bar by
        // SystemBarTintManager on 19 and 20. If both vendor calls fail, the status bar keeps its
        // default look.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().setStatusBarColor(color);
                getWindow().getDecorView().setSystemUiVisibility(8192);
            } else if (setMiuiStatusBarDarkMode(getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(color);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            } else if (setMeizuStatusBarDarkMode(getWindow(), true)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(color);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    com.readystatesoftware.systembartint.SystemBarTintManager tintManager = new com.readystatesoftware.systembartint.SystemBarTintManager(this);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            }
        }
    }

    private void initWebView() {
        // Title and URL come from extras, so onCreate must read them before calling this.
        tvTitle.setText(pageTitle);
        tvTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorBlack));
        webView.loadUrl(pageUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBlockNetworkLoads(false);
        // On Lollipop and up, compatibility mode lets a secure page load some insecure
        // subresources, as the WebView decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // These names are what the page calls, so renaming one breaks pages that use it.
        webView.registerHandler("navBarTitle", new NavBarTitleHandler());
        webView.registerHandler("navBarBackIcon", new NavBarBackIconHandler());
        webView.registerHandler("navBarBottomDivider", new NavBarBottomDividerHandler());
        webView.registerHandler("webStatus", new WebStatusHandler());
        webView.registerHandler("zoom", new ZoomHandler());
        webView.registerHandler("route", new RouteHandler());
        webView.registerHandler("tokenExpired", new TokenExpiredHandler());
    }

    @Override
    public void onQQShare() {
        // 分享到 QQ
        ToastUtils.show("正在打开QQ...");
        // Every share builds an empty Wechat.ShareParams and lets ShareHelper target the platform
        // by its NAME, passing the share extras and pageUrl.
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        ShareHelper.shareWebPage(QQ.NAME, wechatParams, shareTitle, shareContent, shareImageUrl, pageUrl);
    }

    @Override
    public void onWeiboShare() {
        // 分享到新浪微博
        ToastUtils.show("正在打开微博...");
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        ShareHelper.shareWebPage(SinaWeibo.NAME, wechatParams, shareTitle, shareContent, shareImageUrl, pageUrl);
    }

    /**
     * Does nothing here; onShare hides this option unless isShareAllowed returns true.
     */
    @Override
    public void onUkeeShare() {

    }

    @Override
    public void onWechatShare() {
        // 分享到微信
        ToastUtils.show("正在打开微信...");
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        ShareHelper.shareWebPage(Wechat.NAME, wechatParams, shareTitle, shareContent, shareImageUrl, pageUrl);
    }

    @Override
    public void onWechatMomentsShare() {
        // 分享到微信朋友圈
        ToastUtils.show("正在打开微信...");
        Wechat.ShareParams wechatParams = new Wechat.ShareParams();
        ShareHelper.shareWebPage(WechatMoments.NAME, wechatParams, shareContent, shareContent, shareImageUrl, pageUrl);
    }

    /**
     * EventBus delivers this on the main thread for any TokenExpiredEvent posted while registered,
     * including those from this activity's own tokenExpired handler. An event that arrives while
     * stopped shows nothing, and one that arrives while the dialog is still up is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiTokenExpired(TokenExpiredEvent event) {
        //避免弹出两个dialog
        if (isStarted && (tokenExpiredDialog == null || (!tokenExpiredDialog.isShowing()))) {
            tokenExpiredDialog = new UAlertDialog(this);
            tokenExpiredDialog.setTitleText("羽界提醒");
            tokenExpiredDialog.setMessageText("您的登录状态已失效，请重新登录");
            tokenExpiredDialog.setAcceptText("确定");
            // Back presses and outside touches don't cancel it; its dismiss listener is created
            // from this activity.
            tokenExpiredDialog.setCancelable(false);
            tokenExpiredDialog.setCanceledOnTouchOutside(false);
            tokenExpiredDialog.setOnDismissListener(DialogDismissListener.create(this));
            tokenExpiredDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same web-history and webStatus rules as the toolbar back
        // button.
        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before ButterKnife.bind, and the extras must be read before
        // initWebView uses them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        tintStatusBar();
        // Missing string extras are null; extra_share defaults to false.
        pageUrl = getIntent().getStringExtra("extra_url");
        pageTitle = getIntent().getStringExtra("extra_activity_title");
        shareEnabled = getIntent().getBooleanExtra("extra_share", false);
        shareTitle = getIntent().getStringExtra("extra_share_title");
        shareContent = getIntent().getStringExtra("extra_share_content");
        shareImageUrl = getIntent().getStringExtra("extra_share_image_url");
        initWebView();
        // The back view gets its listener from ShareClickListener.create, while tvAction's click
        // reaches onShare through its @OnClick binding.
        findViewById(R.id.tvBack).setOnClickListener(ShareClickListener.create(this));
        // The share action is shown only when extra_share is true.
        if (shareEnabled) {
            tvAction.setText(R.string.iconfont_all_share);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setTextSize(18);
        }

        // Registered last; onDestroy unregisters first, before the WebView is torn down.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    class NavBarTitleHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            // Null or empty data keeps the current title.
            if (!TextUtils.isEmpty(data)) {
                tvTitle.setText(data);
            }
        }
    }

    class NavBarBackIconHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            // Sets the glyph text of the icon-font back view; empty data keeps the current icon.
            if (!TextUtils.isEmpty(data)) {
                tvBack.setText(data);
            }
        }
    }

    /**
     * Only show and hide are recognized; any other value leaves the divider as it is.
     */
    class NavBarBottomDividerHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            //	顶部导航条底部的分割线来控制显示和隐藏
            if ("show".equals(data)) {
                dividerToolbar.setVisibility(View.VISIBLE);
            } else if ("hide".equals(data)) {
                dividerToolbar.setVisibility(View.GONE);
            }
        }
    }

    class WebStatusHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            timber.log.Timber.d("WebStatusHandler status = " + data);
            // Stored as sent, without any check; goBack reads it on the next back press.
            webStatus = data;
        }
    }

    class ZoomHandler implements BridgeHandler {

        @Override
        public void handler(String data, CallBackFunction function) {
            // Only enable and disable change zoom support; other values are ignored.
            switch (data) {
                case "enable":
                    webView.getSettings().setSupportZoom(true);
                    break;
                case "disable":
                    webView.getSettings().setSupportZoom(false);
                    break;
                default:
                    break;
            }
        }
    }

    class RouteHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction callback) {
            // Only data shaped like a JSON object is parsed, with optional page, pageTitle and
            // finish keys. For example, {"page":"user/login","finish":true} opens that route with
            // an empty title and then finishes this activity, while {"finish":true} only closes
            // it.
            if (!TextUtils.isEmpty(data) && data.startsWith("{") && data.endsWith("}")) {
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(data);
                String route = "";
                String title = "";
                boolean dismiss = false;
                if (jsonObject.containsKey("page")) {
                    route = jsonObject.getString("page");
                }
                if (jsonObject.containsKey("pageTitle")) {
                    title = jsonObject.getString("pageTitle");
                }
                if (jsonObject.containsKey("finish")) {
                    dismiss = jsonObject.getBooleanValue("finish");
                }
                if (!TextUtils.isEmpty(route)) {
                    // The route is opened before finish runs, so the new screen is started from
                    // this activity.
                    AppRouter.openWithTitle(WebViewActivity.this, route, title);
                }
                if (dismiss) {
                    finish();
                }
            }
        }
    }

    class TokenExpiredHandler implements BridgeHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            // The data is ignored; the event reaches onApiTokenExpired here and in any other
            // registered subscriber.
            org.greenrobot.eventbus.EventBus.getDefault().post(new TokenExpiredEvent());
        }
    }

    @OnClick(R.id.tvAction)
    public void onShare() {
        // A new dialog is built on each tap and reports the chosen target back through the
        // OnShareListener methods above.
        ShareDialog dialog = new ShareDialog(this);
        dialog.setShareListener(this);
        if (!isShareAllowed()) {
            dialog.setUkeeVisible(false);
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown. The WebView is then detached from its parent before
        // destroy, as WebView.destroy expects, and the field is cleared.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStarted = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStarted = false;
    }
}

/*
 * Receives callbacks from the push SDK and turns them into a server update or a local
 * notification. A new client id is sent to the server for the logged-in user. A message payload is
 * parsed as JSON, and its integer "type" field picks one of three display methods. Each display
 * method first drops the message if its ignoreTime has passed by server time. It then falls back
 * to a default title and passes title, message, ticker and a tap intent to NotificationHelper. The
 * tap intent opens the launcher activity, a web page or an in-app route, or is null.
 */
package com.ixvitix.ukee.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.logger.Logger;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.config.ApiModule;
import com.ixvitix.ukee.data.NotificationHelper;
import com.ixvitix.ukee.data.UserManager;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.TimeUtils;
import com.ixvitix.ukee.view.activity.WebViewActivity;
import com.ralbevex.webapi.subscriber.ApiSubscriber;

import timber.log.Timber;

public class UkeeIntentService extends GTIntentService {

    /**
     * Builds an intent that starts the package's launcher activity, the way the home screen would.
     * If the package is not installed, getPackageInfo throws. If it has no launcher activity,
     * next() on the empty result list throws. Both exceptions are caught and null is returned, so
     * callers may hand a null intent on to NotificationHelper.
     */
    private Intent buildLauncherIntent(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi;
            pi = pm.getPackageInfo(packageName, 0);
            final Intent intentToResolve = new Intent(Intent.ACTION_MAIN, null);
            intentToResolve.addCategory(Intent.CATEGORY_LAUNCHER);
            intentToResolve.setPackage(pi.packageName);
            // When the package declares several launcher activities, only the first one in the
            // query result is used.
            ResolveInfo resolveInfo = pm.queryIntentActivities(intentToResolve, 0).iterator().next();
            if (resolveInfo != null) {
                String pkgName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;
                // The flags set below let the intent start a new task when it is launched from
                // outside an activity, and reset an existing task of the app if needed.
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // 设置ComponentName参数1:packagename参数2:MainActivity路径
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(new ComponentName(pkgName, className));
                return intent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Left empty: the push service process id is not used.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    /**
     * Reports a new push client id to the server, but only when a user is logged in and has a
     * positive id. Otherwise the id is only logged and is not stored anywhere in this code.
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Timber.d("onReceiveClientId = " + clientId);
        UserDO user = UserManager.getLoginUser();

        if (user != null && user.getUserId() > 0) {
            // A new ApiModule is created for each call. Only onSuccess is overridden, and it just
            // logs.
            ApiModule apiModule = new ApiModule();
            apiModule.getClient().subscribe(apiModule.getUserService().updatePushClientId(user.getUserId(), clientId), new ApiSubscriber<String>() {

                @Override
                public void onSuccess(String data) {
                    Timber.d("update push clientId success");
                }
            });
        }
    }

    /**
     * Handles a pass-through message. For example, a payload {"type":2,...} goes to
     * showNotificationWithPage. A type other than 1 to 3, a missing "type" key or a payload that
     * parses to null shows nothing.
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (msg != null) {
            // The payload bytes are decoded with the platform default charset.
            String message = new String(msg.getPayload());
            Logger.json(message);
            JSONObject json = JSON.parseObject(message);

            if (json != null && json.containsKey("type")) {
                // A null type value reads as 0, which matches no case, so the message is dropped.
                final int notificationType = json.getIntValue("type");
                switch (notificationType) {
                    /**
                     * 1、点击后跳转到应用首页
                     * {
                     *      type: 1,
                     *      title: "推送的消息标题",
                     *      message: "推送的消息内容",
                     *      ignoreTime: 该通知关闭时间
                     * }
                     */
                    case 1:
                        showNotification(context, json);
                        break;
                    /**
                     * 2、带跳转内容的通知，如果是http与https开头，则跳轉到webview展示，否则按应用内页面地址跳转
                     * {
                     *      type: 2,
                     *      title: "推送的消息标题",
                     *      message: "推送的消息内容",
                     *      pageUrl: "跳转操作",
                     *      pageTitle: "页面的标题",//用于webview的标题展示
                     *      ignoreTime: 该通知关闭时间
                     * }
                     */
                    case 2:
                        showNotificationWithPage(context, json);
                        break;
                    /**
                     * 3、点击后无任何操作，仅显示发送的通知文本
                     * {
                     *      type: 3,
                     *      title: "推送的消息标题",
                     *      message: "推送的消息内容",
                     *      ignoreTime: 该通知关闭时间
                     * }
                     */
                    case 3:
                        showPlainNotification(context, json);
                        break;
                }
            }
        }
    }

    /**
     * Left empty: online state changes are ignored.
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    /**
     * Left empty: command results are ignored.
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    /**
     * Type 1: on tap, opens this app's launcher activity. ignoreTime is compared directly with
     * TimeUtils.getServerTime(). With ignoreTime 1000, a server time of 1000 drops the message and
     * 999 shows it. A missing, zero or negative ignoreTime never expires.
     */
    private void showNotification(Context context, JSONObject json) {
        if (json.containsKey("ignoreTime")) {
            long ignoreTime = json.getLongValue("ignoreTime");
            if (ignoreTime > 0) {
                long curTime = TimeUtils.getServerTime();
                if (curTime >= ignoreTime) {
                    //通知不再显示
                    return;
                }
            }
        }

        // A missing or empty title falls back to a fixed default. Message and ticker may be null
        // and are passed on as they are.
        String title = json.getString("title");
        if (TextUtils.isEmpty(title)) {
            title = "星渡通知";
        }

        String message = json.getString("message");
        String ticker = json.getString("ticker");
        // getPackageName() is this app's own package, so a tap reopens the app. If no launcher
        // activity resolves, the intent is null.
        Intent intent = buildLauncherIntent(context, getPackageName());

        NotificationHelper.showNotification(context, title, message, ticker, intent);
    }

    /**
     * Type 2: expiry and title rules are the same as in showNotification, but the tap target comes
     * from pageUrl.
     */
    private void showNotificationWithPage(Context context, JSONObject json) {
        if (json.containsKey("ignoreTime")) {
            long ignoreTime = json.getLongValue("ignoreTime");
            if (ignoreTime > 0) {
                long curTime = TimeUtils.getServerTime();
                if (curTime >= ignoreTime) {
                    //通知不再显示
                    return;
                }
            }
        }

        String title = json.getString("title");
        if (TextUtils.isEmpty(title)) {
            title = "星渡通知";
        }

        String message = json.getString("message");
        String ticker = json.getString("ticker");
        String pageUrl = json.getString("pageUrl");
        Intent intent;

        if (!TextUtils.isEmpty(pageUrl)) {
            // Any value that starts with "http" takes this branch, and that includes values that
            // start with "https". These open WebViewActivity with pageTitle as its title, and
            // pageTitle may be null.
            if (pageUrl.startsWith("http") || pageUrl.startsWith("https")) {
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("extra_activity_title", json.getString("pageTitle"));
                intent.putExtra("extra_url", pageUrl);
                NotificationHelper.showNotification(context, title, message, ticker, intent);
            } else {
                //按应用内页面地址解析跳转
                intent = AppRouter.resolve(context, pageUrl);
                // Values that are not web addresses are resolved by AppRouter. Its returned intent
                // is passed on unchanged.
                NotificationHelper.showNotification(context, title, message, ticker, intent);
            }
        } else {
            //直接跳到首页
            intent = buildLauncherIntent(context, getPackageName());

            // With no pageUrl the message acts like type 1 and opens the launcher activity.
            NotificationHelper.showNotification(context, title, message, ticker, intent);
        }
    }

    /**
     * Type 3: expiry and title rules are the same as the other types, but no tap intent is built.
     */
    private void showPlainNotification(Context context, JSONObject json) {
        if (json.containsKey("ignoreTime")) {
            long ignoreTime = json.getLongValue("ignoreTime");
            if (ignoreTime > 0) {
                long curTime = TimeUtils.getServerTime();
                if (curTime >= ignoreTime) {
                    //通知不再显示
                    return;
                }
            }
        }

        String title = json.getString("title");
        if (TextUtils.isEmpty(title)) {
            title = "星渡通知";
        }

        String message = json.getString("message");
        String ticker = json.getString("ticker");

        // A null intent is passed, so this code gives the notification no tap target.
        NotificationHelper.showNotification(context, title, message, ticker, null);
    }
}

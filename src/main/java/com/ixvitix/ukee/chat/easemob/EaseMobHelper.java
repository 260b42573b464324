/*
 * Owns the Easemob client lifecycle. init2 configures the SDK only in the main process and adds a
 * connection listener. login2 signs in with a password derived from the Easemob user name. On
 * success it loads groups and conversations, registers the client and message listeners once,
 * refreshes joined groups and sets the push nickname. Error code 301 schedules a limited retry
 * through retryHandler. Incoming messages have their sender parsed and may raise a notification. A
 * disconnect with code 206 sends the user to MainActivity. appContext, set by init2, must be set
 * before messages or disconnects arrive.
 */
package com.ixvitix.ukee.chat.easemob;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.util.EMLog;
import com.ixvitix.ukee.api.model.UserDO;
import com.ixvitix.ukee.chat.ChatConstants;
import com.ixvitix.ukee.chat.view.impl.ChatChatActivity;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.util.PasswordEncoder;

import timber.log.Timber;

import java.util.List;

/**
 * Description : 处理环信连接，登录逻辑
 */
public class EaseMobHelper {
    /**
     * Set by init2 and used to post notifications and to start MainActivity from listener
     * callbacks.
     */
    private static Context appContext;
    /**
     * Counts consecutive 301 login failures; a successful login resets it to 0.
     */
    private static int retryCount = 0;
    /**
     * Keeps the listeners from being added again on later successful logins or retries.
     */
    private static boolean listenersRegistered = false;
    /**
     * Created with no Looper, so it binds to the Looper of the thread that initializes this class.
     * Worked example: failures 1 to 3 set the count to 1, 2 and 3, and each triggers a retry. The
     * fourth failure sets it to 4, and no further retry happens.
     */
    private static Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (retryCount < 4) {
                login2((UserDO) msg.obj);
                Timber.d("重新登录第" + retryCount + "次");
            }
        }
    };

    /**
     * Returns the name of the running process with this pid, or null when none matches.
     */
    private static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Fetches the joined groups asynchronously. GroupListCallback hands a non-empty result to
     * GroupSyncTask in the background.
     */
    public static void fetchJoinedGroups() {
        EMClient.getInstance().groupManager().asyncGetJoinedGroupsFromServer(new GroupListCallback());
    }

    /**
     * EMClient Initialization
     */
    public static void init2(Context appContext) {
        // Stored before the process check, so the context is set even in processes that return
        // early.
        EaseMobHelper.appContext = appContext;
        // SDK初始化
        EMOptions options = new EMOptions();
        // Invitations are not accepted automatically. With auto-login off, nothing signs in until
        // login2 is called.
        options.setAcceptInvitationAlways(false);
        //关闭自动登录
        options.setAutoLogin(false);
        options.setGCMNumber("GCM_SENDER_ID_PLACEHOLDER");
        // The SDK is initialized only when this process name equals the package name, ignoring
        // case.
        String processAppName = getProcessName(appContext, android.os.Process.myPid());
        // 只在以包名为process name的主进程中初始化SDK，避免被初始化多次
        if (processAppName == null || !processAppName.equalsIgnoreCase(appContext.getPackageName())) {
            return;
        }
        // init must precede setDebugMode and addConnectionListener, which use the initialized
        // client.
        EMClient.getInstance().init(appContext, options);
        EMClient.getInstance().setDebugMode(true);
        // 设置连接监听
        EMClient.getInstance().addConnectionListener(new ConnectionListener());
    }

    /**
     * Requires a non-empty Easemob user; otherwise it logs the userId and returns without a login
     * attempt.
     */
    public static void login2(@NonNull UserDO user) {
        if (TextUtils.isEmpty(user.getEasemobUser())) {
            Timber.d("the easemob user is empty, userId = " + user.getUserId());
            return;
        }
        final String username = user.getEasemobUser();
        // The "" + turns the user name into a String before encoding. The password is therefore
        // always derived from the user name.
        final String password = PasswordEncoder.encode("" + user.getEasemobUser());
        //临时保存昵称
        final String nickname = user.getNickname();
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // A success ends any retry sequence.
                retryCount = 0;
                // 加载所有的群组、所有对话
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                //注册对话连接监听
                if (!listenersRegistered) {
                    registerClientListener();
                    registerMessageListener();
                    listenersRegistered = true;
                }
                //初始化本地ChatUserDo
                ChatUserStore.getInstance().loadAllUsers();
                //获取所有已经加入的群
                fetchJoinedGroups();
                //设置推送昵称
                EMClient.getInstance().pushManager().updatePushNickname(nickname);
                // The steps above run in order: loading groups and conversations, registering
                // listeners once, loading stored users, fetching joined groups and setting the
                // push nickname.
                Timber.d(username + "登录聊天服务器成功！");

            }

            @Override
            public void onProgress(int i, String s) {
            }

            @Override
            public void onError(int i, String s) {
                Timber.d(username + "登录聊天服务器失败！==code==" + i + "==message==" + s);
                //登录失败，重试
                if (i == 301) {
                    // Only code 301 counts toward retries. The same UserDO is posted to
                    // retryHandler, which calls login2 again while the count is below 4.
                    retryCount++;
                    final Message message = new Message();
                    message.obj = user;
                    retryHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 账号被移除时回到主界面
     */
    protected static void onAccountRemoved(String remote) {
        // The remote argument is only logged.
        EMLog.e("ChatMobUtils", "onUserException: " + remote);
        Intent intent = new Intent(appContext, MainActivity.class);
        // NEW_TASK is required because the activity is started from the stored application
        // context, not from an Activity. The account_removed extra is set to true.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("account_removed", true);
        appContext.startActivity(intent);
    }

    public static void logout2() {
        // Logs the outcome only. No local state is cleared here, and retryCount and
        // listenersRegistered keep their values.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Timber.d("退出聊天服务器成功！");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {
                Timber.d("退出聊天服务器失败！==" + i + "==message==" + s);
            }
        });
    }

    /**
     * The client listener only logs the migrate result as success or false.
     */
    private static void registerClientListener() {
        EMClient.getInstance().addClientListener(new EMClientListener() {
            @Override
            public void onMigrate2x(boolean b) {
                if (b) {
                    Log.d("dev_isconnect", "success");
                } else {
                    Log.d("dev_isconnect", "false");
                }
            }
        });
    }

    /**
     * onConnected does nothing. On disconnect, code 207 is explicitly skipped and only 206 leads
     * to onAccountRemoved; other codes are only logged.
     */
    private static class ConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int error) {
            EMLog.d("global listener", "onDisconnect" + error);
            if (error != 207) {
                if (error == 206) {
                    onAccountRemoved("account_removed");
                }
            }
        }
    }

    private static void registerMessageListener() {
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Each message is parsed first, so its sender is stored before the notifier looks
                // the name up.
                for (int i = 0; i < messages.size(); i++) {
                    //处理user信息
                    ChatUserParser.parseUser(messages.get(i));
                    // Parsed as (group chat not in ChatConstants.blank) or (any single chat). A
                    // notification follows unless ChatChatActivity.activityState is 1 and its
                    // targetUserId equals this conversation. For example, with state 1 and target
                    // "u1", a message in "u2" notifies and one in "u1" does not.
                    if (messages.get(i).getChatType() == EMMessage.ChatType.GroupChat && !ChatConstants.blank.contains(messages.get(i).conversationId())
                            || messages.get(i).getChatType() == EMMessage.ChatType.Chat) {
                        //如果目前并没有在对应聊天界面，提示
                        if (ChatChatActivity.activityState != 1 ||
                                ChatChatActivity.activityState == 1 && !ChatChatActivity.targetUserId.equals(messages.get(i).conversationId())) {
                            //通知栏显示消息
                            ChatNotifier.getInstance().showNotification(appContext, messages.get(i));
                        }
                    }
                }
            }

            // The remaining message events are ignored.
            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {
            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }
        });
    }
}

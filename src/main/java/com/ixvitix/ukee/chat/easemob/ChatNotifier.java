/*
 * Builds and posts one system notification for a received Easemob message. The title depends on
 * the chat type: for a single chat it is the nickname stored in ChatUserStore for the conversation
 * id; for a group chat it is the GroupUtils display name of the group; otherwise, or when that
 * lookup gives null, it is the app name. The ticker uses the group display name looked up for the
 * conversation id, whatever the chat type. The content text uses the sender nickname from
 * ChatUserParser, followed by a summary or a phrase for the message type. Tapping opens
 * SplashActivity on top of a back stack built from MainActivity's parents, and every exception is
 * caught and printed.
 */
package com.ixvitix.ukee.chat.easemob;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.chat.domain.ChatUserDo;
import com.ixvitix.ukee.home.view.impl.MainActivity;
import com.ixvitix.ukee.splash.view.impl.SplashActivity;

/**
 * Description : 通知栏消息提示
 */
public class ChatNotifier {
    private static ChatNotifier instance = new ChatNotifier();
    /**
     * Ids start here and are post-incremented on every notify. Each notification therefore gets a
     * distinct id, so earlier ones stay visible instead of being replaced. The counter is static
     * and shared, and it is never reset.
     */
    protected static int notificationId = 0x155;

    /**
     * Synchronized so that the lazy fallback can create at most one instance, even when threads
     * race.
     */
    public static synchronized ChatNotifier getInstance() {
        if (instance == null) {
            instance = new ChatNotifier();
        }
        return instance;
    }

    public void showNotification(Context appContext, EMMessage emMessage) {
        try {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(appContext);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            //当聊天类型为单聊时，显示名称为userName
            if (emMessage.getChatType() == EMMessage.ChatType.Chat) {
                // For a single chat the conversation id is used as the peer's Easemob user name.
                // The store returns a detached copy, or null when no row exists.
                ChatUserDo cud = ChatUserStore.getInstance().findByEasemobUser(emMessage.conversationId());
                if (cud != null) {
                    notificationBuilder.setContentTitle((cud).getNickName());
                } else {
                    notificationBuilder.setContentTitle(appContext.getResources().getString(R.string.app_name));
                }
                //当聊天类型为群聊时，显示名称为groupName
            } else if (emMessage.getChatType() == EMMessage.ChatType.GroupChat) {
                EMGroup group = EMClient.getInstance().groupManager().getGroup(emMessage.conversationId());
                // A null display name, for example when the group is not known locally, falls back
                // to the app name.
                if (GroupUtils.getGroupDisplayName(group) != null) {
                    notificationBuilder.setContentTitle(GroupUtils.getGroupDisplayName(group));
                } else {
                    notificationBuilder.setContentTitle(appContext.getResources().getString(R.string.app_name));
                }
            } else {
                notificationBuilder.setContentTitle(appContext.getResources().getString(R.string.app_name));
            }
            //通知栏显示内容:chatName里是groupName
            String chatName = GroupUtils.getGroupDisplayName(EMClient.getInstance().groupManager().getGroup(emMessage.conversationId()));
            // Looks up a stored user for the conversation id first. If there is none, it parses
            // the sender attributes carried by the message, and parseUser also saves them.
            final ChatUserDo messageUser = ChatUserParser.getOrParseUser(emMessage.conversationId(), emMessage);
            // Stays empty when no user resolves, so a text message reads ":summary", with nothing
            // before the colon.
            String messageChatUserName = "";
            if (messageUser != null) {
                messageChatUserName = messageUser.getNickName();
            }
            //消息类型判断
            if (emMessage.getType() == EMMessage.Type.TXT) {
                //这里需要注意，ticker显示的是groupName, contentText显示的是userName
                notificationBuilder.setTicker(chatName + ":" + ChatUtils.getMessageSummary(emMessage, appContext));
                // The ticker and the content text share the same summary from ChatUtils. Only the
                // prefix differs: the group name in one, the sender nickname in the other.
                notificationBuilder.setContentText(messageChatUserName + ":" + ChatUtils.getMessageSummary(emMessage, appContext));
            } else if (emMessage.getType() == EMMessage.Type.IMAGE) {
                // Each non-text type gets a fixed Chinese phrase meaning "you received a <type>
                // message from <name>". The ticker fills in chatName and the content text fills in
                // the nickname.
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的图片消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的图片消息");
            } else if (emMessage.getType() == EMMessage.Type.FILE) {
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的文件消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的文件消息");
            } else if (emMessage.getType() == EMMessage.Type.VOICE) {
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的语音消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的语音消息");
            } else if (emMessage.getType() == EMMessage.Type.VIDEO) {
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的视频消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的视频消息");
            } else if (emMessage.getType() == EMMessage.Type.LOCATION) {
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的位置消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的位置消息");
            } else if (emMessage.getType() == EMMessage.Type.CMD) {
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的CMD消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的CMD消息");
            } else {
                // Message types not matched above get the same sentence without a type word.
                notificationBuilder.setTicker("您收到一条来自" + chatName + "的消息");
                notificationBuilder.setContentText("您收到一条来自" + messageChatUserName + "的消息");
            }
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.ic_launcher));
            notificationBuilder.setOngoing(false);
            // Not ongoing, so the user can swipe it away. Auto-cancel removes it once it is
            // tapped.
            notificationBuilder.setAutoCancel(true);
            Intent intent = new Intent(appContext, SplashActivity.class);
            //创建点击后的导航栈
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(appContext);
            // Adds the parent chain declared in the manifest for MainActivity. The Splash intent
            // then goes on top, so Back from it walks that chain.
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(intent);
            //获取PendingIntent对象
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Every one of these notifications uses request code 0 with FLAG_UPDATE_CURRENT, so
            // they share one PendingIntent identity.
            notificationBuilder.setContentIntent(resultPendingIntent);
            // Posts under the current id, then advances the counter for the next call.
            notificationManager.notify(notificationId++, notificationBuilder.build());
        } catch (Resources.NotFoundException e) {
            // A missing resource lands here and anything else in the next handler. Both only
            // print, so a failure posts nothing and throws nothing.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

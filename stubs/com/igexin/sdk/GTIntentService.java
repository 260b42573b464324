/* Stand-in for the Getui push SDK (com.igexin.sdk, GeTui), not served by Maven Central: only the members this app calls. */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Base of the app's service that receives push events. Each event arrives as an intent whose
 * EXTRA_EVENT names it (EVENT_PID, EVENT_CLIENT_ID, EVENT_MESSAGE, EVENT_ONLINE, EVENT_COMMAND) and
 * whose other extras carry it; onHandleIntent hands it to the matching callback.
 */
public abstract class GTIntentService extends IntentService {
    public static final String EXTRA_EVENT = "gt_event";
    public static final String EXTRA_PID = "gt_pid";
    public static final String EXTRA_CLIENT_ID = "gt_client_id";
    public static final String EXTRA_TASK_ID = "gt_task_id";
    public static final String EXTRA_MESSAGE_ID = "gt_message_id";
    public static final String EXTRA_PAYLOAD = "gt_payload";
    public static final String EXTRA_ONLINE = "gt_online";
    public static final String EXTRA_ACTION = "gt_action";
    public static final int EVENT_PID = 1;
    public static final int EVENT_CLIENT_ID = 2;
    public static final int EVENT_MESSAGE = 3;
    public static final int EVENT_ONLINE = 4;
    public static final int EVENT_COMMAND = 5;

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
            case EVENT_PID:
                onReceiveServicePid(context, intent.getIntExtra(EXTRA_PID, 0));
                break;
            case EVENT_CLIENT_ID:
                onReceiveClientId(context, intent.getStringExtra(EXTRA_CLIENT_ID));
                break;
            case EVENT_MESSAGE:
                onReceiveMessageData(context, new GTTransmitMessage(intent.getStringExtra(EXTRA_TASK_ID),
                        intent.getStringExtra(EXTRA_MESSAGE_ID), intent.getByteArrayExtra(EXTRA_PAYLOAD)));
                break;
            case EVENT_ONLINE:
                onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_ONLINE, false));
                break;
            case EVENT_COMMAND:
                onReceiveCommandResult(context, new GTCmdMessage(intent.getIntExtra(EXTRA_ACTION, 0)));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);
}

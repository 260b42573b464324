/*
 * Shows one short toast at a time. Each show cancels the previous toast, then posts a main-looper
 * message two seconds later that cancels the new one. cancelToast also removes any pending
 * message, so an earlier timer cannot dismiss a newer toast. A null context or empty text shows
 * nothing.
 */
package com.ixvitix.ukee.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvitix.ukee.App;

public class ToastUtils {
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x3000) {
                cancelToast();
            }
        }
    };
    private static Toast toast;

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        cancelToast();
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
        handler.sendEmptyMessageDelayed(0x3000, 2000);
    }

    public static void show(String msg) {
        show(App.getApp(), msg);
    }

    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
            handler.removeMessages(0x3000);
        }
    }
}

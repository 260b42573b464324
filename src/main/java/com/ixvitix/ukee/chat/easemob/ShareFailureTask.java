/*
 * A stateless Runnable, shared as one instance, that shows the share-failed, please-retry toast.
 */
package com.ixvitix.ukee.chat.easemob;

import com.ixvitix.ukee.util.ToastUtils;

/**
 * 文章分享错误处理
 */
final class ShareFailureTask implements Runnable {

    private static final ShareFailureTask INSTANCE = new ShareFailureTask();

    private ShareFailureTask() {
    }

    public static Runnable getFailureTask() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ToastUtils.show("分享失败，请重试");
    }
}

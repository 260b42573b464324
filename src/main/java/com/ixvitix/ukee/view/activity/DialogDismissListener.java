package com.ixvitix.ukee.view.activity;

import android.content.DialogInterface;

/**
 * Forwards each dismiss event, with the dismissed dialog, to
 * WebViewActivity.onTokenExpiredDialogDismissed. The
 * activity stays referenced while this listener is registered.
 */
final /* synthetic */ class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final WebViewActivity activity;

    private DialogDismissListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    /**
     * The constructor is private, so create is the only way to build one.
     */
    public static DialogInterface.OnDismissListener create(WebViewActivity activity) {
        return new DialogDismissListener(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        WebViewActivity.onTokenExpiredDialogDismissed(this.activity, dialog);
    }
}

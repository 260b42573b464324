package com.ixvitix.ukee.view.activity;

import android.view.View;

/**
 * Forwards each click, with the clicked view, to WebViewActivity.onBackClicked. The activity stays
 * referenced while this listener is attached.
 */
final /* synthetic */ class ShareClickListener implements View.OnClickListener {
    private final WebViewActivity activity;

    private ShareClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public static View.OnClickListener create(WebViewActivity activity) {
        return new ShareClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        WebViewActivity.onBackClicked(this.activity, view);
    }
}

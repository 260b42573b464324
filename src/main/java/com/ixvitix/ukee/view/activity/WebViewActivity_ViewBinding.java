/*
 * Binds WebViewActivity's web view, title, action, back and divider views from a source view
 * hierarchy, and routes clicks on the action view to onShare. unbind reverses this. The
 * constructor must run before unbind, and unbind may run only once, because a second call finds
 * target null and throws.
 */
package com.ixvitix.ukee.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;
import com.ixvitix.ukee.view.webview.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;
    /**
     * Kept apart from target.tvAction so that unbind can still detach the click listener after the
     * activity's field has been cleared.
     */
    private View viewTvAction;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onShare'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
        this.viewTvAction = view;
        // The debouncing listener wraps onShare, so rapid repeat taps within the debounce window
        // do not call onShare again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShare();
            }
        });
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
        target.dividerToolbar = Utils.findRequiredView(source, R.id.dividerToolbar, "field 'dividerToolbar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.webView = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.tvBack = null;
        target.dividerToolbar = null;

        this.viewTvAction.setOnClickListener(null);
        this.viewTvAction = null;
    }
}

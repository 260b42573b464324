/*
 * Attaches WinBadgeActivity's four bound views and routes the Share and Go on buttons to onShare
 * and onGoOn through debounced click listeners. Every lookup is required and fails with the quoted
 * field or method name if the id is missing. unbind clears the fields and both listeners, and it
 * throws if called a second time.
 */
package com.ixvitix.ukee.badge.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class WinBadgeActivity_ViewBinding implements Unbinder {

    private WinBadgeActivity target;

    /**
     * Both buttons are kept so unbind can detach their listeners.
     */
    private View shareButton;
    private View goOnButton;

    @UiThread
    public WinBadgeActivity_ViewBinding(final WinBadgeActivity target, View source) {
        this.target = target;
        target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'", SimpleDraweeView.class);
        target.tvBadgeName = Utils.findRequiredViewAsType(source, R.id.tvBadgeName, "field 'tvBadgeName'", TextView.class);
        target.llBadge = Utils.findRequiredViewAsType(source, R.id.llBadge, "field 'llBadge'", LinearLayout.class);
        target.tvBadgeSlogan = Utils.findRequiredViewAsType(source, R.id.tvBadgeSlogan, "field 'tvBadgeSlogan'", TextView.class);
        shareButton = Utils.findRequiredView(source, R.id.btnShare, "method 'onShare'");
        // Debounced, so a rapid double tap reaches the presenter only once.
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare();
            }
        });
        goOnButton = Utils.findRequiredView(source, R.id.btnGoOn, "method 'onGoOn'");
        goOnButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGoOn();
            }
        });
    }

    @Override
    public void unbind() {
        WinBadgeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, which the check above relies on to
        // reject a repeat call.
        this.target = null;

        target.ivBadge = null;
        target.tvBadgeName = null;
        target.llBadge = null;
        target.tvBadgeSlogan = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        goOnButton.setOnClickListener(null);
        goOnButton = null;
    }
}

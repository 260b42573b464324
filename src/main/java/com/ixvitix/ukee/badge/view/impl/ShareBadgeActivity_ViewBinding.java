/*
 * Connects ShareBadgeActivity to its layout. The constructor looks up six views into the
 * activity's fields and attaches click listeners to five more views. The four share rows go to
 * onShare(View) and the close text goes to onClose. Every lookup is required, so a layout missing
 * any id fails at bind time, with the quoted field or method name in the message. unbind reverses
 * this once: it clears the fields and listeners, and a second call throws.
 */
package com.ixvitix.ukee.badge.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixvitix.ukee.R;

public final class ShareBadgeActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind. unbind uses it to detect a repeat call.
     */
    private ShareBadgeActivity target;

    /**
     * The clickable views are kept so unbind can remove the listeners set on them.
     */
    private View shareWechatView;
    private View shareFriendView;
    private View shareQqView;
    private View shareWeiboView;
    private View closeView;


    @UiThread
    public ShareBadgeActivity_ViewBinding(final ShareBadgeActivity target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'",
                SimpleDraweeView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'",
                TextView.class);
        target.tvBadgeText = Utils.findRequiredViewAsType(source, R.id.tvBadgeText, "field 'tvBadgeText'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.ivBadge = Utils.findRequiredViewAsType(source, R.id.ivBadge, "field 'ivBadge'",
                SimpleDraweeView.class);
        target.rlBadge = Utils.findRequiredViewAsType(source, R.id.rlBadge, "field 'rlBadge'",
                RelativeLayout.class);

        shareWechatView = Utils.findRequiredView(source, R.id.llShareWechat, "method 'onShare'");
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, until the main thread re-enables clicks. This way a double tap does
        // not start two captures and uploads.
        shareWechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view is passed on so onShare can choose the target from its id.
                target.onShare(view);
            }
        });

        shareFriendView = Utils.findRequiredView(source, R.id.llShareFriend, "method 'onShare'");
        shareFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare(view);
            }
        });

        shareQqView = Utils.findRequiredView(source, R.id.llShareQQ, "method 'onShare'");
        shareQqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare(view);
            }
        });

        shareWeiboView = Utils.findRequiredView(source, R.id.llShareWeibo, "method 'onShare'");
        shareWeiboView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShare(view);
            }
        });

        closeView = Utils.findRequiredView(source, R.id.tvClose, "method 'onClose'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClose();
            }
        });

    }

    @Override
    public void unbind() {
        ShareBadgeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the null check above rejects any later call.
        this.target = null;

        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvBadgeText = null;
        target.tvTime = null;
        target.ivBadge = null;
        target.rlBadge = null;
        // Removing the listeners drops the references the views hold, through the anonymous
        // listeners, to the activity.
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareFriendView.setOnClickListener(null);
        shareFriendView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareWeiboView.setOnClickListener(null);
        shareWeiboView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}

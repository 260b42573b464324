/*
 * Connects SignInCommentActivity's annotated fields to the views in its layout and routes clicks
 * on tvAction, tvEmoji and tvWhoWatch to onSignIn, onClickEmoji and onSelectWhoWatch. Each lookup
 * is required, so every bound view must already be present in source when the constructor runs.
 * unbind later clears the fields and listeners so the activity no longer holds the views.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rockerhieu.emojicon.EmojiconEditText;
import com.viewpagerindicator.CirclePageIndicator;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class SignInCommentActivity_ViewBinding implements Unbinder {
    private SignInCommentActivity target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners after the
     * target fields are cleared.
     */
    private View tvActionView;
    private View tvEmojiView;
    private View tvWhoWatchView;

    @UiThread
    public SignInCommentActivity_ViewBinding(final SignInCommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method when the ID is
        // absent, so a layout missing any bound view fails at bind time.
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onSignIn'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
        tvActionView = view;
        // DebouncingOnClickListener ignores repeat clicks arriving in the same short window, which
        // guards onSignIn and the other handlers against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSignIn();
            }
        });
        target.etFeel = Utils.findRequiredViewAsType(source, R.id.etFeel, "field 'etFeel'", EmojiconEditText.class);
        target.rvTrainImage = Utils.findRequiredViewAsType(source, R.id.rvTrainImage, "field 'rvTrainImage'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tvEmoji, "field 'tvEmoji' and method 'onClickEmoji'");
        target.tvEmoji = Utils.castView(view, R.id.tvEmoji, "field 'tvEmoji'", IconFontTextView.class);
        tvEmojiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickEmoji(view);
            }
        });
        target.llEmoji = Utils.findRequiredViewAsType(source, R.id.llEmoji, "field 'llEmoji'", LinearLayout.class);
        target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vpEmoji, "field 'vpEmoji'", ViewPager.class);
        target.indicatorEmoji = Utils.findRequiredViewAsType(source, R.id.indicatorEmoji, "field 'indicatorEmoji'", CirclePageIndicator.class);
        view = Utils.findRequiredView(source, R.id.tvWhoWatch, "field 'tvWhoWatch' and method 'onSelectWhoWatch'");
        target.tvWhoWatch = Utils.castView(view, R.id.tvWhoWatch, "field 'tvWhoWatch'", TextView.class);
        tvWhoWatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectWhoWatch();
            }
        });
    }

    @Override
    public void unbind() {
        SignInCommentActivity target = this.target;
        // A second unbind throws because target is nulled on the first call; the local copy lets
        // the fields still be cleared after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAction = null;
        target.etFeel = null;
        target.rvTrainImage = null;
        target.progressBar = null;
        target.appBarLayout = null;
        target.tvEmoji = null;
        target.llEmoji = null;
        target.vpEmoji = null;
        target.indicatorEmoji = null;
        target.tvWhoWatch = null;

        // Removing the listeners stops the views from referencing handlers that reach the
        // activity.
        tvActionView.setOnClickListener(null);
        tvActionView = null;
        tvEmojiView.setOnClickListener(null);
        tvEmojiView = null;
        tvWhoWatchView.setOnClickListener(null);
        tvWhoWatchView = null;
    }
}

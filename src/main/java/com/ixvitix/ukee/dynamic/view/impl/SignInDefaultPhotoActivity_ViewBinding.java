/*
 * Binds SignInDefaultPhotoActivity's own toolbar fields and routes taps on tvAction to
 * onFinishSelect, after super(target, source) has run the parent binding. unbind clears these
 * fields and the click listener first and then calls the parent's unbind, so teardown mirrors the
 * binding order in reverse.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.activity.RecyclerViewActivity_ViewBinding;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class SignInDefaultPhotoActivity_ViewBinding extends RecyclerViewActivity_ViewBinding {
    private SignInDefaultPhotoActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View tvActionView;

    @UiThread
    public SignInDefaultPhotoActivity_ViewBinding(final SignInDefaultPhotoActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'tvBack'", IconFontTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // The lookup is required, so a layout without tvAction makes binding throw.
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onFinishSelect'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
        tvActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFinishSelect();
            }
        });
        target.dividerToolbar = Utils.findRequiredView(source, R.id.dividerToolbar, "field 'dividerToolbar'");
    }

    @Override
    public void unbind() {
        SignInDefaultPhotoActivity target = this.target;
        // A second call throws because target is already null; the parent unbind runs only after
        // this class's fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.appBarLayout = null;
        target.tvAction = null;
        target.dividerToolbar = null;

        tvActionView.setOnClickListener(null);
        tvActionView = null;

        super.unbind();
    }
}

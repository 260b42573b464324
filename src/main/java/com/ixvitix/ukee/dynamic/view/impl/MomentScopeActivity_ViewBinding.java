/*
 * Connects MomentScopeActivity's fields and click handlers to views in a layout. The constructor
 * looks up each view by id, assigns the activity's fields and installs debounced click listeners
 * that call onFinish or onClickScope; unbind reverses all of it. Views that only carry a listener
 * are kept here so unbind can detach them.
 */
package com.ixvitix.ukee.dynamic.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public final class MomentScopeActivity_ViewBinding implements Unbinder {
    /**
     * This becomes null after unbind, which uses it to refuse a second call.
     */
    private MomentScopeActivity target;
    private View                tvActionView;

    @UiThread
    public MomentScopeActivity_ViewBinding(MomentScopeActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing from source, naming the field and method in
        // its message.
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onFinish'");
        // castView throws if the found view is not an IconFontTextView.
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", IconFontTextView.class);
        tvActionView = view;
        // The debouncing listener filters rapid repeated taps before calling onFinish.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        target.tvPublicSelected = Utils.findRequiredViewAsType(source, R.id.tvPublicSelected, "field 'tvPublicSelected'", IconFontTextView.class);
        target.tvShowFansSelected = Utils.findRequiredViewAsType(source, R.id.tvShowFansSelected, "field 'tvShowFansSelected'", IconFontTextView.class);
        target.tvShowClassmatesSelected = Utils.findRequiredViewAsType(source, R.id.tvShowClassmatesSelected, "field 'tvShowClassmatesSelected'", IconFontTextView.class);
        view = Utils.findRequiredView(source, R.id.llShowClassmates, "field 'llShowClassmates' and method 'onClickScope'");
        target.llShowClassmates = Utils.castView(view, R.id.llShowClassmates, "field 'llShowClassmates'", LinearLayout.class);
        llShowClassmatesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onClickScope can switch on its id.
                target.onClickScope(p0);
            }
        });
        // llPublic and llShowFans have no activity fields; only their listeners are bound, and the
        // views are kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.llPublic, "method 'onClickScope'");
        llPublicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScope(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llShowFans, "method 'onClickScope'");
        llShowFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScope(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MomentScopeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This is cleared first so that a second unbind hits the exception above.
        this.target = null;
        target.tvAction = null;
        target.tvPublicSelected = null;
        target.tvShowFansSelected = null;
        target.tvShowClassmatesSelected = null;
        target.llShowClassmates = null;
        // Removing the listeners stops these views from calling into the activity after unbind.
        tvActionView.setOnClickListener(null);
        tvActionView = null;
        llShowClassmatesView.setOnClickListener(null);
        llShowClassmatesView = null;
        llPublicView.setOnClickListener(null);
        llPublicView = null;
        llShowFansView.setOnClickListener(null);
        llShowFansView = null;
    }

    private View llShowClassmatesView;

    private View llPublicView;

    private View llShowFansView;
}

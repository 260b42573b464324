/*
 * Binds HelpActivity's views for ButterKnife. It looks up the question list and the app bar, and
 * wires the feedback row to onClickFeedback. unbind releases these references and may be called
 * only once.
 */
package com.ixvitix.ukee.setting.view.impl;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class HelpActivity_ViewBinding implements Unbinder {
    private HelpActivity target;

    private View feedbackView;

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rvQuestion, "field 'rvQuestion'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // Found without being stored on the activity; kept here only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.llFeedback, "method 'onClickFeedback'");
        feedbackView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickFeedback();
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestion = null;
        target.appBarLayout = null;

        // Detaching the listener stops late clicks from reaching the unbound activity.
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}

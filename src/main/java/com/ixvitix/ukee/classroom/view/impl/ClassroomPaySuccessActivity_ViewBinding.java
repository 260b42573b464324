/*
 * Connects ClassroomPaySuccessActivity's button and two text views to the views in source, routes
 * button clicks to onBackClassroom, and undoes all of this in unbind. The button view is kept in
 * clickView so that unbind can detach its listener.
 */
package com.ixvitix.ukee.classroom.view.impl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public final class ClassroomPaySuccessActivity_ViewBinding implements Unbinder {
    private ClassroomPaySuccessActivity target;

    private View clickView;

    @UiThread
    public ClassroomPaySuccessActivity_ViewBinding(ClassroomPaySuccessActivity target, View source) {
        this.target = target;

        // A single lookup serves both the field and the click handler, so the error text names
        // both of them if the id is missing.
        View view = Utils.findRequiredView(source, R.id.btnBackClassroom, "field 'btnBackClassroom' and method 'onBackClassroom'");
        target.btnBackClassroom = Utils.castView(view, R.id.btnBackClassroom, "field 'btnBackClassroom'", Button.class);
        clickView = view;
        // The debouncing listener ignores repeated clicks that arrive before it re-enables itself,
        // so quick taps do not call onBackClassroom twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClassroom();
            }
        });
        target.tvPaySuccessTip = Utils.findRequiredViewAsType(source, R.id.tvPaySuccessTip, "field 'tvPaySuccessTip'", TextView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassroomPaySuccessActivity target = this.target;
        // Calling unbind twice throws here, before clickView is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBackClassroom = null;
        target.tvPaySuccessTip = null;
        target.tvSuccess = null;

        // Removing the listener drops its reference to the activity, so the button can no longer
        // call into a target that has been cleared.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

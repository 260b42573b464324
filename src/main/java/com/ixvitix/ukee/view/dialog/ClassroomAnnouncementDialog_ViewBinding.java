/*
 * Connects ClassroomAnnouncementDialog's five views from a source view, routing taps on the action
 * link to onClickAction and taps on the close view to onClose. unbind nulls the dialog's fields,
 * detaches both listeners and throws if the binding was already cleared.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class ClassroomAnnouncementDialog_ViewBinding implements Unbinder {
    private ClassroomAnnouncementDialog target;
    /**
     * Clickable views are kept here so their listeners can be removed in unbind even after the
     * dialog's fields are set to null.
     */
    private View viewTvAnnouncementAction;
    private View viewTvClose;

    @UiThread
    public ClassroomAnnouncementDialog_ViewBinding(ClassroomAnnouncementDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        // findRequiredView fails when the id is missing from the layout, so the layout must
        // contain every view bound here.
        view = Utils.findRequiredView(source, R.id.tvAnnouncementAction, "field 'tvAnnouncementAction' and method 'onClickAction'");
        target.tvAnnouncementAction = Utils.castView(view, R.id.tvAnnouncementAction, "field 'tvAnnouncementAction'", TextView.class);
        this.viewTvAnnouncementAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The listener calls the no-argument onClickAction, so the clicked view is not
                // passed on.
                target.onClickAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClose'");
        target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
        this.viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassroomAnnouncementDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before touching the fields makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvMessage = null;
        target.tvAnnouncementAction = null;
        target.tvClose = null;

        // Listeners are cleared through the saved views, because target's fields are already null
        // at this point.
        this.viewTvAnnouncementAction.setOnClickListener(null);
        this.viewTvAnnouncementAction = null;
        this.viewTvClose.setOnClickListener(null);
        this.viewTvClose = null;
    }
}

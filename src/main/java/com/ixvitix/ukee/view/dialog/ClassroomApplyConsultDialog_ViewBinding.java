/*
 * Binds ClassroomApplyConsultDialog's phone view and two text views, and attaches a debounced
 * click listener to each of four views (phone, both copy buttons, close). Every listener forwards
 * the clicked view to onViewClicked. unbind nulls the three fields, detaches all four listeners
 * and throws on a second call.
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

public class ClassroomApplyConsultDialog_ViewBinding implements Unbinder {
    private ClassroomApplyConsultDialog target;
    /**
     * The copy buttons and the close view are held only here, not as dialog fields, so these
     * references are how unbind reaches them.
     */
    private View viewTvClose;
    private View viewTvConsultPhone;
    private View viewBtnCopyWechat2;
    private View viewBtnCopyWechat1;

    @UiThread
    public ClassroomApplyConsultDialog_ViewBinding(ClassroomApplyConsultDialog target, View source) {
        this.target = target;

        View view;
        // The phone view is both a field and a click target, so it is found once and then cast,
        // keeping the listener and the field on the same view.
        view = Utils.findRequiredView(source, R.id.tvConsultPhone, "field 'tvConsultPhone' and method 'onViewClicked'");
        target.tvConsultPhone = Utils.castView(view, R.id.tvConsultPhone, "field 'tvConsultPhone'", TextView.class);
        this.viewTvConsultPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvWechat1 = Utils.findRequiredViewAsType(source, R.id.tvWechat1, "field 'tvWechat1'", TextView.class);
        target.tvWechat2 = Utils.findRequiredViewAsType(source, R.id.tvWechat2, "field 'tvWechat2'", TextView.class);
        // Only the listener needs this view, so it is found without a cast; a missing id still
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.btnCopyWechat1, "method 'onViewClicked'");
        this.viewBtnCopyWechat1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCopyWechat2, "method 'onViewClicked'");
        this.viewBtnCopyWechat2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
        this.viewTvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassroomApplyConsultDialog target = this.target;
        // A second unbind finds target null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three fields declared on the dialog are cleared; the click-only views are
        // released below.
        target.tvConsultPhone = null;
        target.tvWechat1 = null;
        target.tvWechat2 = null;

        this.viewTvConsultPhone.setOnClickListener(null);
        this.viewTvConsultPhone = null;
        this.viewBtnCopyWechat1.setOnClickListener(null);
        this.viewBtnCopyWechat1 = null;
        this.viewBtnCopyWechat2.setOnClickListener(null);
        this.viewBtnCopyWechat2 = null;
        this.viewTvClose.setOnClickListener(null);
        this.viewTvClose = null;
    }
}

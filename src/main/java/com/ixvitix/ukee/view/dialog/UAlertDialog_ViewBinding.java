/*
 * Connects UAlertDialog to its views. The constructor finds the four TextViews in the source view
 * and fails if any is missing or of the wrong type. It then sends clicks on cancel and accept to
 * onClickButton through debouncing listeners. unbind undoes this once: it nulls the fields and
 * detaches the listeners, and a second call throws.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixvitix.ukee.R;

public class UAlertDialog_ViewBinding implements Unbinder {
    private UAlertDialog target;

    /**
     * Kept so that unbind can still reach both views and detach their click listeners after the
     * target fields have been nulled.
     */
    private View cancelView;
    private View acceptView;

    @UiThread
    public UAlertDialog_ViewBinding(final UAlertDialog target, View source) {
        this.target = target;

        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClickButton'");
        target.tvCancel = butterknife.internal.Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a double tap reaches onClickButton only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickButton(source);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'onClickButton'");
        target.tvAccept = butterknife.internal.Utils.castView(view, R.id.tvAccept, "field 'tvAccept'", TextView.class);
        acceptView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClickButton(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UAlertDialog target = this.target;
        // Setting target to null first is what guards this method: a repeated unbind finds null
        // and throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvCancel = null;
        target.tvAccept = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
    }
}

/*
 * Wires ChatEditDialog's title, message, cancel and accept views from a source view. Clicks on
 * both buttons are sent, with the clicked view, to onClickButton, which tells them apart by id.
 * unbind clears the dialog's fields, detaches both listeners and throws if called a second time.
 */
package com.ixvitix.ukee.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvitix.ukee.R;

public class ChatEditDialog_ViewBinding implements Unbinder {
    private ChatEditDialog target;
    /**
     * Button views are held here as well as in the dialog, so unbind can remove their listeners
     * after the dialog's fields are nulled.
     */
    private View viewTvAccept;
    private View viewTvCancel;


    @UiThread
    public ChatEditDialog_ViewBinding(ChatEditDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClickButton'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        this.viewTvCancel = view;
        // Debounced, so a rapid second tap is ignored rather than reaching onClickButton.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickButton(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAccept, "field 'tvAccept' and method 'onClickButton'");
        target.tvAccept = Utils.castView(view, R.id.tvAccept, "field 'tvAccept'", TextView.class);
        this.viewTvAccept = view;
        // Passes the clicked view so the shared handler can branch on R.id.tvAccept.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickButton(clickedView);
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        ChatEditDialog target = this.target;
        // target is nulled next, so this check is what rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvCancel = null;
        target.tvAccept = null;

        this.viewTvCancel.setOnClickListener(null);
        this.viewTvCancel = null;
        this.viewTvAccept.setOnClickListener(null);
        this.viewTvAccept = null;
    }
}

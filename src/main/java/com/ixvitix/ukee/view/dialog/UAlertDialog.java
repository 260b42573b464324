/*
 * A two-button alert dialog. The constructor inflates the layout from getLayoutResId, binds the
 * four text views and registers the dialog as its own dismiss listener. Callers set the title,
 * message, button texts and click listeners. A tap on either button runs the matching listener, if
 * one is set, and then dismisses the dialog. The dismiss clears both listeners.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;

public class UAlertDialog extends Dialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvAccept)
    TextView tvAccept;

    protected View.OnClickListener acceptListener;
    protected View.OnClickListener cancelListener;

    public UAlertDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        // This must come before ButterKnife.bind, which looks up the views in this content. A
        // subclass override of getLayoutResId runs before that subclass's fields are initialized,
        // and the layout it returns must contain all four bound ids.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setOnDismissListener(this);
    }

    protected int getLayoutResId() {
        return R.layout.dialog_alert;
    }

    public void centerMessage() {
        tvMessage.setGravity(Gravity.CENTER);
    }

    public void setAcceptListener(View.OnClickListener listener) {
        this.acceptListener = listener;
    }

    public void setTitleText(@NonNull String title) {
        tvTitle.setText(title);
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setMessageText(@NonNull String message) {
        tvMessage.setText(message);
    }

    public void setAcceptText(String text) {
        tvAccept.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    @OnClick({R.id.tvCancel, R.id.tvAccept})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
            case R.id.tvAccept:
                if (acceptListener != null) {
                    acceptListener.onClick(v);
                }
                break;
        }
        // The dialog closes after either button, even when no listener is set.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both listeners are dropped on dismiss, so they must be set again before the dialog is
        // shown again.
        acceptListener = null;
        cancelListener = null;
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // When the dialog is not cancelable, the cancel button is hidden, which leaves accept as
        // the only button. GONE also frees the button's space.
        tvCancel.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}

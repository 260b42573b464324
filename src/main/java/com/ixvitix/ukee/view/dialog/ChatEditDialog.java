/*
 * Dialog with a title, an editable message and accept/cancel buttons; the choice is passed to
 * caller-set listeners before the dialog closes. The content layout comes from getLayoutId, which
 * subclasses may override, and ButterKnife binds the views right after the layout is set. The
 * dialog listens to its own dismissal to drop both listeners, so they must be set again before the
 * dialog is reused.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;

public class ChatEditDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected View.OnClickListener acceptListener;
    protected View.OnClickListener cancelListener;
    @BindView(R.id.tvAccept)
    TextView tvAccept;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvMessage)
    EditText tvMessage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public ChatEditDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        // getLayoutId is called from the constructor, so an override runs before the subclass's
        // own fields are initialised.
        setContentView(this.getLayoutId());
        ButterKnife.bind(this);
        this.setOnDismissListener(this);
        // Places the cursor after any text the layout puts in the message field.
        this.tvMessage.setSelection(this.tvMessage.getText().length());
    }

    protected int getLayoutId() {
        return R.layout.dialog_edit_chat;
    }

    public void setAcceptListener(View.OnClickListener onClickListener) {
        this.acceptListener = onClickListener;
    }

    public void setTitleText(@NonNull String text) {
        this.tvTitle.setText(text);
    }

    @OnClick
    public void onClickButton(View view) {
        // Both buttons share this handler. The matching listener, if any, runs first, and the
        // dialog is then dismissed whichever button was clicked.
        switch (view.getId()) {
            case R.id.tvCancel: {
                if (this.cancelListener != null) {
                    this.cancelListener.onClick(view);
                    break;
                }
                break;
            }
            case R.id.tvAccept: {
                if (this.acceptListener != null) {
                    this.acceptListener.onClick(view);
                    break;
                }
                break;
            }
        }
        this.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.acceptListener = null;
        this.cancelListener = null;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Hiding the cancel button keeps the visible choices in step with whether the back key can
        // cancel the dialog.
        this.tvCancel.setVisibility(cancelable?View.VISIBLE:View.GONE);
    }

    public String getMessage() {
        return this.tvMessage.getText().toString();
    }

    public void setAcceptText(String text) {
        this.tvAccept.setText(text);
    }


}

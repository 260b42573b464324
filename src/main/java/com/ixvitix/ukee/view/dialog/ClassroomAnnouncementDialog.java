/*
 * Announcement popup showing a title, a formatted time, a message and an optional action link.
 * Tapping the action opens actionUrl through AppRouter with the current title and closes the
 * dialog; the close button only dismisses it. Callers fill the dialog through the setters after
 * construction.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.AppRouter;
import com.ixvitix.ukee.util.TimeUtils;

public class ClassroomAnnouncementDialog extends Dialog {
    @BindView(R.id.tvAnnouncementAction)
    TextView tvAnnouncementAction;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String actionUrl;

    public ClassroomAnnouncementDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        this.setContentView(R.layout.dialog_classroom_announcement);
        ButterKnife.bind(this);
    }

    public void setTime(long millis) {
        this.tvTime.setText(TimeUtils.formatMonthDayTime(millis));
    }

    public void setTitleText(@Nullable CharSequence text) {
        this.tvTitle.setText(text);
    }

    public void setActionText(String actionText) {
        // Empty or null text hides the link; otherwise a text such as "Details" is shown as
        // "Details>>".
        this.tvAnnouncementAction.setVisibility(TextUtils.isEmpty(actionText) ? View.GONE : View.VISIBLE);
        this.tvAnnouncementAction.setText(new StringBuilder().append(actionText).append(">>").toString());
    }

    public void setMessageText(@Nullable CharSequence text) {
        this.tvMessage.setText(text);
    }

    public void setActionUrl(String url) {
        this.actionUrl = url;
    }

    @OnClick
    public void onClickAction() {
        // With no URL set, or an empty one, the tap is ignored and the dialog stays open.
        if (!TextUtils.isEmpty(this.actionUrl)) {
            // The title shown in the dialog is passed along as the title for the opened page.
            AppRouter.openWithTitle(this.getContext(), this.actionUrl, this.tvTitle.getText().toString());
            this.dismiss();
        }
    }

    @OnClick
    public void onClose() {
        this.dismiss();
    }
}

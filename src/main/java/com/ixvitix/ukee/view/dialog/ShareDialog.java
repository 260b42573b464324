/*
 * Shows a bottom-anchored, full-width sheet of share targets and reports the tapped one to an
 * OnShareListener. Every tap dismisses the dialog first, then calls at most one listener method
 * chosen by view id and clears the listener, so it fires once per setShareListener call.
 * setUkeeVisible hides or shows the in-app share row.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.DensityUtil;

public class ShareDialog extends Dialog {

    @BindView(R.id.llShareUkee)
    LinearLayout llShareUkee;

    private OnShareListener listener;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Casting the context to Activity means the dialog must be created with an Activity.
        params.width = DensityUtil.getScreenWidth((Activity) context);
        getWindow().setAttributes(params);
    }

    public void setShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    public void setUkeeVisible(boolean visible) {
        // GONE rather than INVISIBLE frees the row's space when it is hidden.
        llShareUkee.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onViewClicked(View view) {
        dismiss();
        if (listener != null) {
            // An id with no case, such as the cancel view that the binding routes here, matches
            // nothing but still drops the listener below.
            switch (view.getId()) {
                case R.id.ivShareWechat:
                    listener.onWechatShare();
                    break;
                case R.id.ivShareFriend:
                    listener.onWechatMomentsShare();
                    break;
                case R.id.ivShareQQ:
                    listener.onQQShare();
                    break;
                case R.id.ivShareWeibo:
                    listener.onWeiboShare();
                    break;
                case R.id.ivShareUkee:
                    listener.onUkeeShare();
                    break;
            }
            // Because the field is cleared, a tap after the dialog is shown again does nothing
            // unless a listener is set again.
            listener = null;
        }
    }

    public interface OnShareListener {

        void onWechatShare();

        void onWechatMomentsShare();

        void onQQShare();

        void onWeiboShare();

        void onUkeeShare();
    }
}

/*
 * Lets the user pick one of three report categories and passes the chosen label string to a
 * listener. Each category row toggles which of three marker views is visible, and onReport reads
 * that visibility back to find the choice, so the markers themselves hold the selection state.
 * onDismiss clears the listener, and the constructor registers a dismiss listener built from this
 * dialog, so a dialog shown again needs setReportListener called again.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.ToastUtils;
import com.ixvitix.ukee.view.textview.IconFontTextView;

public class ReportDialog extends Dialog {

    public interface OnReportListener {

        void onReportSelected(String type);
    }

    @BindView(R.id.tvTrashAds)
    IconFontTextView tvTrashAds;
    @BindView(R.id.tvYellow)
    IconFontTextView tvYellow;
    @BindView(R.id.tvOther)
    IconFontTextView tvOther;

    OnReportListener listener;

    public ReportDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_report);
        ButterKnife.bind(this);
        setOnDismissListener(ReportDismissListener.create(this));
    }

    void onDismiss(DialogInterface dialog) {
        listener = null;
    }

    public void setReportListener(OnReportListener listener) {
        this.listener = listener;
    }

    @OnClick
    public void onCancel() {
        dismiss();
    }

    @OnClick
    public void onReport() {
        // The markers are checked in fixed order and the first visible one wins; if none is
        // visible, type stays null and the user gets a prompt instead of a report.
        String type = null;
        if (tvTrashAds.getVisibility() == View.VISIBLE) {
            type = "垃圾广告";
        } else if (tvYellow.getVisibility() == View.VISIBLE) {
            type = "淫秽色情";
        } else if (tvOther.getVisibility() == View.VISIBLE) {
            type = "其他";
        }

        if (TextUtils.isEmpty(type)) {
            ToastUtils.show("请选择举报类型");
        } else {
            // The listener is called before dismiss, which keeps it ahead of onDismiss, which
            // nulls the field.
            if (listener != null) {
                listener.onReportSelected(type);
            }
            dismiss();
        }
    }

    @OnClick
    public void onSelectReportType(View view) {
        // INVISIBLE rather than GONE keeps the hidden markers' space, so rows don't shift as the
        // choice moves. For example, clicking llYellow leaves only tvYellow visible, and onReport
        // then picks the second label.
        switch (view.getId()) {
            case R.id.llTrashAds:
                tvTrashAds.setVisibility(View.VISIBLE);
                tvYellow.setVisibility(View.INVISIBLE);
                tvOther.setVisibility(View.INVISIBLE);
                break;
            case R.id.llYellow:
                tvTrashAds.setVisibility(View.INVISIBLE);
                tvYellow.setVisibility(View.VISIBLE);
                tvOther.setVisibility(View.INVISIBLE);
                break;
            case R.id.llOther:
                tvTrashAds.setVisibility(View.INVISIBLE);
                tvYellow.setVisibility(View.INVISIBLE);
                tvOther.setVisibility(View.VISIBLE);
                break;
        }
    }
}

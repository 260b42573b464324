/*
 * Consultation contact popup. Tapping the phone number hands it to AppUtils.showCallDialog, each
 * copy button puts the text of tvWechat1 or tvWechat2 on the clipboard and shows a fixed toast,
 * and close dismisses the dialog. All four clicks go through onViewClicked, which branches on the
 * view id.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.AppUtils;
import com.ixvitix.ukee.util.ToastUtils;

public class ClassroomApplyConsultDialog extends Dialog {
    @BindView(R.id.tvConsultPhone)
    TextView tvConsultPhone;
    @BindView(R.id.tvWechat1)
    TextView tvWechat1;
    @BindView(R.id.tvWechat2)
    TextView tvWechat2;


    public ClassroomApplyConsultDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        this.setContentView(R.layout.dialog_classroom_apply_consult);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClicked(View view) {
        // Ids not listed here do nothing. Only tvClose dismisses, so calling or copying leaves the
        // dialog open.
        switch (view.getId()) {
            case R.id.tvClose: {
                this.dismiss();
                break;
            }
            case R.id.tvConsultPhone: {
                // The number is taken from the displayed text, so whatever the layout shows is
                // what gets passed on.
                AppUtils.showCallDialog(view.getContext(), this.tvConsultPhone.getText().toString());
                break;
            }
            case R.id.btnCopyWechat1: {
                AppUtils.copyToClipboard(view.getContext(), this.tvWechat1.getText().toString());
                ToastUtils.show("复制成功");
                break;
            }
            case R.id.btnCopyWechat2: {
                AppUtils.copyToClipboard(view.getContext(), this.tvWechat2.getText().toString());
                ToastUtils.show("复制成功");
                break;
            }
        }
    }
}

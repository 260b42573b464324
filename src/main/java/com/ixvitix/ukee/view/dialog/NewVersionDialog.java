/*
 * Update prompt built on UAlertDialog, with a download progress bar that runs from 0 to 1.
 * setDownloadProgress shows and advances the bar, and touches outside the dialog do not close it.
 * Accept runs its listener without dismissing, while cancel runs its listener and then dismisses.
 */
package com.ixvitix.ukee.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.ixvitix.ukee.R;

public class NewVersionDialog extends UAlertDialog {
    @BindView(R.id.progressDownload)
    RoundCornerProgressBar progressDownload;

    public NewVersionDialog(@NonNull Context context) {
        super(context);
        // Progress is a fraction, so 0.5f marks half the download.
        this.progressDownload.setMax(1.0f);
        this.progressDownload.setProgress(0.0f);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_new_version;
    }

    public void setDownloadProgress(float progress) {
        this.progressDownload.setVisibility(View.VISIBLE);
        this.progressDownload.setProgress(progress);
    }

    @Override
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.tvCancel: {
                if (this.cancelListener != null) {
                    this.cancelListener.onClick(view);
                }
                this.dismiss();
                break;
            }
            case R.id.tvAccept: {
                // Unlike cancel, accept does not dismiss, so the dialog stays up for later
                // setDownloadProgress calls.
                if (this.acceptListener != null) {
                    this.acceptListener.onClick(view);
                }
                break;
            }
        }
    }
}

/*
 * Shows a dialog with a completion count, a completion time and an energy value, each set by its
 * own setter. The accept button runs the optional accept listener with btnAccept and then
 * dismisses the dialog. The dismiss listener is installed in the constructor and drops the accept
 * listener, so a listener must be set again before each showing.
 */
package com.ixvitix.ukee.train.view.impl;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvitix.ukee.R;

public class TrainUnfinishedDialog extends Dialog {


    View.OnClickListener acceptListener;

    @BindView(R.id.tvCompleteTimes)
    TextView tvCompleteCount;

    @BindView(R.id.tvCompleteTime)
    TextView tvCompleteTime;

    @BindView(R.id.tvEnergy)
    TextView tvEnergy;

    @BindView(R.id.btnAccept)
    Button btnAccept;

    public TrainUnfinishedDialog(@NonNull Context context) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_train_unfinished);
        // Must follow setContentView, because binding looks the views up in the content that has
        // just been set.
        ButterKnife.bind(this);

        // drop the accept listener once the dialog is dismissed
        setOnDismissListener(TrainUnfinishedDismissListener.create(this));
    }

    static void onDialogDismiss(TrainUnfinishedDialog dialog, DialogInterface dialogInterface) {
        dialog.acceptListener = null;
    }

    public void setCompleteCount(int completeCount) {
        tvCompleteCount.setText(String.valueOf(completeCount));
    }

    public void setCompleteTime(long todayCompleteTime) {
        // Integer division by 60 truncates, so 150 is shown as 2 and 59 is shown as 0.
        tvCompleteTime.setText(String.valueOf(todayCompleteTime / 60));
    }

    public void setAcceptListener(View.OnClickListener acceptListener) {
        this.acceptListener = acceptListener;
    }

    public void setEnergy(int energy) {
        tvEnergy.setText(String.valueOf(energy));
    }

    /**
     * The view binding attaches this to R.id.btnAccept.
     */
    @OnClick
    public void onAccept() {
        if (acceptListener != null) {
            acceptListener.onClick(btnAccept);
        }
        // Dismisses even when no listener is set, which also fires the dismiss listener.
        dismiss();
    }
}

/*
 * Shows a recording status popup and switches it between three states: a volume meter with a
 * swipe-up hint, a release-to-cancel warning and a too-short warning. show builds a new dialog and
 * looks up its icon, voice and label views, and every other method does nothing unless that dialog
 * is currently showing, so show must come first. dismiss drops the dialog, after which updates are
 * ignored until show is called again.
 */
package com.ixvitix.ukee.chat.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvitix.ukee.R;

public class RecordDialog {

    private Context context;
    private Dialog dialog;
    private ImageView iconView;
    private ImageView voiceView;
    private TextView labelView;

    public RecordDialog(Context context) {
        this.context = context;
    }

    public void show() {
        dialog = new Dialog(context, R.style.AudioDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recorder, null);
        dialog.setContentView(view);
        iconView = (ImageView) view.findViewById(R.id.id_recorder_dialog_icon);
        voiceView = (ImageView) view.findViewById(R.id.id_recorder_dialog_voice);
        labelView = (TextView) view.findViewById(R.id.id_recorder_dialog_label);
        dialog.show();
    }

    /**
     * Maps level to a drawable named "v" plus the number, e.g. level 3 looks up v3 in this
     * package. The meter is only redrawn while the voice view is visible, so it stays hidden in
     * the two warning states until showCancelHint shows it again.
     */
    public void updateVolume(int level) {
        if (dialog != null && dialog.isShowing()) {
            iconView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            int id = context.getResources().getIdentifier(
                    "v" + level, "drawable", context.getPackageName());
            if (voiceView.getVisibility() == View.VISIBLE) {
                voiceView.setImageResource(id);
            }
        }
    }

    public void showCancelHint() {
        if (dialog != null && dialog.isShowing()) {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.recorder);
            labelView.setText("手指上滑，取消发送");
            labelView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        }
    }

    public void showReleaseToCancel() {
        if (dialog != null && dialog.isShowing()) {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.cancel);
            labelView.setText("松开手指，取消发送");
            // The warning states share a green label background; the hint state uses a transparent
            // one.
            labelView.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        }
    }

    public void showTooShort() {
        if (dialog != null && dialog.isShowing()) {
            iconView.setVisibility(View.VISIBLE);
            voiceView.setVisibility(View.GONE);
            labelView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.voice_to_short);
            labelView.setText("录音时间过短");
            labelView.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Nulled so the isShowing guard in every method fails at once after dismissal.
            dialog = null;
        }
    }

}

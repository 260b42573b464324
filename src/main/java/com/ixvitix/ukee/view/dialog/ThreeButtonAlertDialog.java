/*
 * Extends the base alert dialog with a second accept button and its own click listener.
 * onClickButton calls that listener only for the second accept view, then always hands the view on
 * to the base handler.
 */
package com.ixvitix.ukee.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvitix.ukee.R;

public class ThreeButtonAlertDialog extends UAlertDialog {

    @BindView(R.id.tvAccept2)
    TextView tvAccept2;

    View.OnClickListener clickListener;

    public ThreeButtonAlertDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Overrides the base dialog's layout choice with one that holds the extra button.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_three_button;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setAcceptText2(String text) {
        tvAccept2.setText(text);
    }

    @OnClick
    @Override
    public void onClickButton(View view) {
        // Clicks on other buttons skip the extra listener; with no listener set, the second button
        // goes only to the base handler.
        if (view.getId() == R.id.tvAccept2 && clickListener != null) {
            clickListener.onClick(view);
        }
        super.onClickButton(view);
    }
}

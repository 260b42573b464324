/*
 * Shows a bottom-anchored, full-width wheel picker over a string array and reports chosen indexes
 * to an optional listener. The constructor builds the wheel with an adapter over the items and
 * registers a change listener and a dismiss listener, both built from this dialog. onWheelChanged
 * forwards each new index and onDismiss forwards the wheel's current index, so a listener set
 * through setValueListener receives positions, never the item strings. The finish button only
 * dismisses the dialog.
 */
package com.ixvitix.ukee.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yang.picker.wheel.WheelView;
import com.yang.picker.wheel.adapter.AbstractWheelTextAdapter;
import com.ixvitix.ukee.R;
import com.ixvitix.ukee.util.DensityUtil;

public class NumberPickerDialog extends Dialog {

    public interface OnValueChangeListener {

        void onValueChanged(int position);
    }

    @BindView(R.id.numberPicker)
    WheelView numberPicker;

    OnValueChangeListener valueListener;

    public NumberPickerDialog(@NonNull Context context, String[] items, int visibleItems,
                               int currentItem) {
        super(context, R.style.AppDialog);
        setContentView(R.layout.dialog_number_picker);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The context is cast to Activity to read the screen width, so it must be an Activity or
        // construction fails with ClassCastException.
        params.width = DensityUtil.getScreenWidth((Activity) context);
        getWindow().setAttributes(params);
        numberPicker.setViewAdapter(new NumberPickerAdapter(getContext(), items));
        // currentItem is an index into items, because the adapter serves items[index] for each
        // position.
        numberPicker.setCurrentItem(currentItem);
        numberPicker.setCyclic(false);
        numberPicker.setVisibleItems(visibleItems);
        numberPicker.addChangingListener(NumberPickerChangeListener.create(this));
        // Report the final selection when the picker closes
        setOnDismissListener(NumberPickerDismissListener.create(this));
    }

    /**
     * Only newValue, the new index, is forwarded; the wheel and old index are ignored, and with no
     * listener set nothing happens.
     */
    void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
        if (valueListener != null) {
            valueListener.onValueChanged(newValue);
        }
    }

    void onDismiss(DialogInterface dialog) {
        if (valueListener != null) {
            valueListener.onValueChanged(numberPicker.getCurrentItem());
        }
    }

    public void setValueListener(OnValueChangeListener listener) {
        valueListener = listener;
    }

    @OnClick
    public void onClickFinish() {
        dismiss();
    }

    public class NumberPickerAdapter extends AbstractWheelTextAdapter {

        String[] items;

        public NumberPickerAdapter(Context context, String[] items) {
            super(context, R.layout.wheel_text);
            this.items = items;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // This indexes straight into the array, so an index outside 0 to length-1 throws.
            return items[index];
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }
    }
}

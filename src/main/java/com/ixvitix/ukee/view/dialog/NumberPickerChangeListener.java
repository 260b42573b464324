/*
 * Forwards each wheel change to NumberPickerDialog.onWheelChanged, passing the wheel and its old
 * and new values unchanged. Instances come only from create, because the constructor is private.
 */
package com.ixvitix.ukee.view.dialog;

import com.yang.picker.wheel.OnWheelChangedListener;
import com.yang.picker.wheel.WheelView;

final class NumberPickerChangeListener
    implements OnWheelChangedListener {
    private final NumberPickerDialog dialog;

    private NumberPickerChangeListener(NumberPickerDialog dialog) {
        this.dialog = dialog;
    }

    static public OnWheelChangedListener create(
        NumberPickerDialog dialog) {
        return new NumberPickerChangeListener(dialog);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        dialog.onWheelChanged(wheel,oldValue,newValue);
    }
}

/*
 * Relays the dismiss event to NumberPickerDialog.onDismiss with the same DialogInterface.
 * Instances come only from create, because the constructor is private.
 */
package com.ixvitix.ukee.view.dialog;

import android.content.DialogInterface;

final class NumberPickerDismissListener
    implements DialogInterface.OnDismissListener {
    private final NumberPickerDialog dialog;

    private NumberPickerDismissListener(NumberPickerDialog dialog) {
        this.dialog = dialog;
    }

    static public DialogInterface.OnDismissListener create(
        NumberPickerDialog dialog) {
        return new NumberPickerDismissListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.onDismiss(dialogInterface);
    }
}

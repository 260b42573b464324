/*
 * Passes the dismiss event to ReportDialog.onDismiss with the same DialogInterface. Instances are
 * built only through create, because the constructor is private.
 */
package com.ixvitix.ukee.view.dialog;

import android.content.DialogInterface;

final class ReportDismissListener
    implements DialogInterface.OnDismissListener {
    private final ReportDialog dialog;

    private ReportDismissListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    static public DialogInterface.OnDismissListener create(
        ReportDialog dialog) {
        return new ReportDismissListener(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.onDismiss(dialogInterface);
    }
}

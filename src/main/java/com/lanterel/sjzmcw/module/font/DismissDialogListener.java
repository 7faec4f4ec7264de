/*
 * Click listener that dismisses the dialog it was built with when the clicked view is tapped.
 */
package com.lanterel.sjzmcw.module.font;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance stands for
    public final int kind;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 and every other value make the same dismiss call, so the kind passed in changes
        // nothing here.
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}

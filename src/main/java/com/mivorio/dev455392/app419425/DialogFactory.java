/*
 * Builds the load-failure alert the web screens show as dialog 0.
 */
package com.mivorio.dev455392.app419425;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

final class DialogFactory {
    /**
     * Dialog 0 of the web screens: the page could not be loaded.
     */
    static Dialog createDialog(Activity activity) {
        // The OK button has no listener, so a tap only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

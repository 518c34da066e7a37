/*
 * Builds and shows a cancelable connection-error dialog, and keeps the latest one in a static
 * field so callers can ask whether it is still on screen.
 */
package com.lorrania.commonui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrania.commonui.R;

public class VFNoInternetDialog {

    /**
     * Null until show is first called; each later call to show replaces it with the newly built
     * dialog.
     */
    @Nullable
    private static VFOverlayDialog noInternetDialog;

    /**
     * @return True if no internet dialog exists and is presently being shown.
     */
    public static boolean isNoInternetDialogShowing() {
        // The null check covers the case where show has never run.
        return noInternetDialog != null && noInternetDialog.isShowing();
    }

    /**
     * Show a no internet dialog.
     */
    public static VFOverlayDialog show(@NonNull Context context) {
        noInternetDialog = new VFOverlayDialog.Builder(context)
                .setTitle(R.string.commonui_connection_error_alert_title)
                .setIntroductionMessage(R.string.commonui_connection_error_alert_message)
                .setCancelable(true)
                .setIcon(R.drawable.vfg_commonui_ic_warning_hi_dark)
                .setNegativeButton(R.string.commonui_connection_error_alert_ok_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling lets the dialog's cancel handling run, the same path a back
                        // press takes under setCancelable(true).
                        dialog.cancel();
                    }
                })
                .show();
        return noInternetDialog;
    }

}

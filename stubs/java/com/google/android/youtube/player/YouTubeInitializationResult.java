// Stand-in for the YouTube Android Player API (no registry serves it): why the player cannot
// start, with a dialog telling the user.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("No app to play YouTube videos is installed.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

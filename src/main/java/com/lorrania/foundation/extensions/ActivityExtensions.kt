package com.lorrania.foundation.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Lets the activity draw under a transparent status bar. Its icons stay light (for red or dark
 * screens) unless [shouldForceLightNavigationItems] is false, which makes them dark for light
 * screens.
 */
fun setStatusBarColorTransparent(activity: Activity, shouldForceLightNavigationItems: Boolean = true) {
    activity.window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (!shouldForceLightNavigationItems && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView.systemUiVisibility = flags
    }
}

/**
 * Makes this activity's status bar transparent when [isTransparent]; otherwise leaves it as it is.
 */
@JvmName("setStatusBarColorTransparentIf")
fun Activity.setStatusBarColorTransparent(isTransparent: Boolean = true) {
    if (isTransparent) setStatusBarColorTransparent(this)
}

/**
 * Hides the status bar while [isFullscreen] and shows it again otherwise.
 */
fun Activity.setFullScreenFlags(isFullscreen: Boolean) {
    if (isFullscreen) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

/*
 * Collects small device helpers for JavaScript under the name Utils. They check which apps are
 * installed, fetch an app's icon as Base64 PNG text, report whether location services are on, and
 * open system settings screens. The package checks share one private lookup through the package
 * manager, and icon export goes from drawable to bitmap to PNG bytes to Base64.
 */
package com.ixvoza.react.ixnebex

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableNativeArray
import java.io.ByteArrayOutputStream

@Suppress("unused")
class UtilsModule(private val reactContext: ReactApplicationContext): ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "Utils"
    }

    /**
     * Keeps the input order and any duplicates. Each item is turned into text with toString, so a
     * null entry is checked as the package name "null".
     */
    @ReactMethod
    fun filterAndReturnInstalledPackages(packagesList: ReadableArray, promise: Promise) {
        val arrayList = WritableNativeArray()
        for (item: Any? in packagesList.toArrayList()) {
            if (isPackageInstalled(item.toString())) {
                arrayList.pushString(item.toString())
            }
        }
        promise.resolve(arrayList)
    }

    /**
     * The quality argument has no effect for lossless PNG, and Base64.DEFAULT wraps the output
     * with line breaks.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
    }

    /**
     * An unknown package resolves to an empty string rather than rejecting, so callers must treat
     * empty text as no icon.
     */
    @ReactMethod
    fun getPackageIcon(packageName: String, promise: Promise) {
        try {
            val icon = reactContext.packageManager.getApplicationIcon(packageName)
            promise.resolve(bitmapToBase64(drawableToBitmap(icon)))
        } catch (nnfe: PackageManager.NameNotFoundException) {
            promise.resolve("")
        }
    }

    @ReactMethod
    fun isPackageInstalled(packageName: String, promise: Promise) {
        promise.resolve(isPackageInstalled(packageName))
    }

    /**
     * The callback gets true when the settings screen was launched, false when there is no current
     * activity, or the exception message when launching fails.
     */
    @ReactMethod
    fun openDataUsageAccess(cb: Callback) {
        val activity = currentActivity
        if (activity == null) {
            cb.invoke(false)
            return
        }
        try {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            cb.invoke(true)
        } catch (e: Exception) {
            cb.invoke(e.message)
        }
    }

    /**
     * Bitmap-backed drawables are returned directly. Any other drawable is drawn onto a new ARGB
     * bitmap of its intrinsic size, and a size of zero or less falls back to 1 pixel so
     * createBitmap does not throw.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth,
            if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @ReactMethod
    fun IsLocationServicesEnabled(promise: Promise) {
        try {
            val context = reactApplicationContext
            // From API 28 the location manager reports the switch directly; older versions read
            // the LOCATION_MODE secure setting and treat an absent value as off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                promise.resolve(locationManager.isLocationEnabled)
            } else {
                val locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
                promise.resolve(locationMode != Settings.Secure.LOCATION_MODE_OFF)
            }
        } catch (e: Exception) {
            promise.reject("error", "Failed to get location settings")
        }
    }

    /**
     * Tries the location source screen first and falls back to security settings; if neither
     * resolves or launching throws, the promise is rejected. NEW_TASK is needed because the
     * activity is started from a non-activity context.
     */
    @ReactMethod
    fun openLocationSettings(promise: Promise) {
        try {
            var intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (isValidIntent(reactContext, intent)) {
                reactContext.startActivity(intent)
                promise.resolve(true)
                return
            }
            intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (isValidIntent(reactContext, intent)) {
                reactContext.startActivity(intent)
                promise.resolve(true)
                return
            }
        } catch (e: Exception) { }
        promise.reject("error", "Failed to open location settings")
    }

    private fun isValidIntent(context: Context, intent: Intent): Boolean {
        val packageManager: PackageManager = context.packageManager
        return packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /**
     * Nothing is reported back to JavaScript, so a failed launch surfaces only as an exception
     * from this call.
     */
    @ReactMethod
    fun openWifiSettings(){
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        reactContext.startActivity(intent)
    }

    /**
     * A name the package manager cannot resolve counts as not installed; no other exception is
     * caught.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            reactContext.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

package app.device

import android.os.Build
import device.services.PackageService

/**
 * Implementation of PackageService using Android Build information.
 * Provides the device manufacturer and the SDK level from the build.
 */
class BuildInfo : PackageService {
    /**
     * Captured once when this object is constructed.
     */
    private val manufacturer: String = Build.MANUFACTURER

    override fun getPackageName(): String {
        return manufacturer
    }

    override fun getVersionCode(): Int {
        // Read from Build on every call rather than stored.
        return Build.VERSION.SDK_INT
    }
}

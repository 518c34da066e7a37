/*
 * Assembles an ApplicationDetails snapshot from the package manager, the device handler, ids and
 * versions passed by the caller, and the lifecycle getter. createApplicationDetails fills a new
 * object in fixed steps: package data and name, then battery state and carrier, the three ids, the
 * SDK versions, and last the current screen, app state and orientation. Failed package lookups are
 * caught and leave fields null, "NA" or "Unknown". The application name comes from stringMetaData
 * under CUSTOM_APP_NAME, with the package label as the default.
 */
package com.ixvoza.lib.seclibng.utilities.managers

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import com.ixvoza.lib.seclibng.utilities.models.ApplicationDetails
import com.ixvoza.lib.seclibng.utilities.stringMetaData

 class ApplicationDetailsHandlerImpl(
     private val logger: Logger,
     private val device: DeviceDetailsHandler,
     private val lifeCycleGetter: LifeCycleGetter,
     private val context: Context
) : ApplicationDetailsHandler {

    private val tag = "ApplicationDetailsHandler: "

    private fun addApplicationDetails(application: ApplicationDetails) {
        val packageManager: PackageManager = context.packageManager
        var packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo(
                context.packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // With no package info, buildVersion and displayVersion end up null, while bundleID
            // and name are still set.
            packageInfo = null
            e.printStackTrace()
        }
        // The long version code joins versionCode and versionCodeMajor. With major 0 and code 42,
        // this gives "42".
        application.buildVersion = packageInfo?.let { packageInfo -> PackageInfoCompat.getLongVersionCode(packageInfo).toString() }
        application.bundleID = context.packageName
        application.displayVersion = packageInfo?.versionName
        // This runs a second package lookup, through getDefaultApplicationName.
        application.name = getApplicationName()
    }

    private fun addVersions(
        application: ApplicationDetails,
        sdkVersion: String,
        coreSdkVersion: String
    ) {
        application.sDKVersion = sdkVersion
        application.coreSdkVersion = coreSdkVersion
    }

    private fun addActivityDetails(application: ApplicationDetails) {
        // The elvis only matters for other LifeCycleGetter types, because
        // ActivityDetailsManagerImp returns a non-null name.
        application.currentView = lifeCycleGetter.currentActivityName ?: "NA"

        application.appStatus = lifeCycleGetter.currentAppState
        application.orientation = lifeCycleGetter.deviceOrientation
    }

    override fun createApplicationDetails(
        installId: String,
        sessionId: String,
        userId: String,
        sdkVersion: String,
        coreVersion: String
    ): ApplicationDetails {
        val application = ApplicationDetails()
        addApplicationDetails(application)
        // batteryState holds the string form of device.isConnected(), for example "true".
        application.batteryState = device.isConnected().toString() + ""
        application.carrier = device.carrierName
        application.installID = installId
        application.sessionID = sessionId
        application.userID = userId
        addVersions(application, sdkVersion, coreVersion)
        // These values are read at call time, so they reflect whatever the lifecycle tracker last
        // recorded.
        addActivityDetails(application)
        return application
    }

    /**
     * If the package is not found, this logs through the shared logger and returns "NA".
     */
    private fun getDefaultApplicationName(context: Context): String {
        var appName = "NA"
        try {
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            appName = context.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            logException("Exception while retrieving the Application name")
        }
        return appName
    }

    override fun getApplicationName(): String {
        // The default is computed before stringMetaData is called, so the package lookup runs even
        // when a custom name exists.
        return context.stringMetaData("CUSTOM_APP_NAME", getDefaultApplicationName(context))
    }

    /**
     * Returns versionName, or "Unknown" when it is null or the lookup fails. The failure is not
     * logged, unlike in getDefaultApplicationName.
     */
    override fun getTraceSourceVersion(): String {
        val packageManager = context.packageManager
        var version = "Unknown"
        try {
            val packageInfo: PackageInfo? =
                packageManager.getPackageInfo(context.packageName, 0)
            version = if (packageInfo?.versionName != null) {
                packageInfo.versionName.toString()
            } else {
                "Unknown"
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return version
    }

    /**
     * Every message is prefixed with the tag declared at 327.
     */
    private fun logException(message: String) {
        logger.logException(tag, message)
    }

    override fun getApplicationContext(): Context {
        return context
    }

}

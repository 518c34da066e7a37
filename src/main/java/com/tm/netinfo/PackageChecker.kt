/*
 * Decides whether the host app's package declares this library's service class and, from SDK 21
 * on, its job service class as well. It does this by scanning the entries of the package info
 * fetched through the modem accessor. A failure to read the package info is logged and counts as
 * incompatible.
 */
package com.tm.netinfo

import android.content.Context
import app.ixnebex.IxneBexClasses
import app.core.IxneBexCore
import app.device.DeviceServices
import app.packages.PackageEntry
import app.packages.PermissionInfo

object PackageChecker {
    // Checks that the package declares the service class and, on API 21+, the job service class.
    @JvmStatic
    fun isCompatiblePackage(context: Context): Boolean {
        val pcl = context.packageName
        val accessors = DeviceServices
        val modem = accessors.modem
        var compatible = false
        val pi: PackageEntry = try {
            modem.getPackageInfoWithFlags(pcl!!, 4)
        } catch (e: Exception) {
            IxneBexCore.logError(e)
            return false
        }
        // matching - check service class
        var nsf: Boolean = hasEntryFor(pi, IxneBexClasses.instance.serviceClass)
        // check job service class (api 21+)
        nsf = if (accessors.sdkLevel < 21) {
            nsf
        } else {
            // Below 21 only the service class must be present; from 21 on both must be.
            nsf && hasEntryFor(pi, IxneBexClasses.instance.jobServiceClass)
        }
        compatible = nsf
        return compatible
    }

    private fun hasEntryFor(pi: PackageEntry, nsc: Class<*>): Boolean {
        val fullName: String = nsc.getName()
        val pia: List<PermissionInfo> = pi.listEntries()
        var nsf = false
        for (pa: PermissionInfo in pia) {
            // Compares fully qualified class names; the loop keeps scanning after a match, and any
            // single match makes the result true.
            if (pa.className() == fullName) {
                nsf = true
            }
        }
        return nsf
    }
}

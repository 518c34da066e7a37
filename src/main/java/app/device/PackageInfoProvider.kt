/*
 * Answers package and app-name queries through the context's PackageManager, fetched on first use.
 * Uids that UidNames recognizes get their names from UidNames, and all other uids go to the
 * PackageManager. Package and application lookups use the flags-object overloads on API 33 and
 * above and the int-flag overloads below, then convert the result to a PackageEntry or
 * AppNameRecord. A missing package or a missing manager yields an empty default record instead of
 * an exception.
 */
package app.device

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.packages.AppNameRecord
import app.packages.PackageEntry
import com.tm.netinfo.UidNames
import device.services.PackageManagerService

/**
 * Wraps PackageManager lookups, choosing the flag-object APIs on API 33+.
 * Failed lookups yield empty records instead of throwing.
 */
class PackageInfoProvider(
    private val context: Context,
) : PackageManagerService {

    private val packageManagerLazy = lazy {
        context.packageManager
    }

    private val pm: PackageManager?
        get() = packageManagerLazy.value

    override fun getAppLabel(applicationInfo: ApplicationInfo): String {
        // Known uids bypass the PackageManager; for other uids an empty string is returned when
        // there is no manager.
        return if (UidNames.isKnownUid(applicationInfo.uid)) {
            UidNames.nameForUid(applicationInfo.uid)
        } else {
            (pm?.getApplicationLabel(applicationInfo) ?: "").toString()
        }
    }

    override fun getNameForUid(uid: Int): String =
        if (UidNames.isKnownUid(uid)) UidNames.nameForUid(uid)
        else pm?.getNameForUid(uid).orEmpty()

    override fun getPackageInfo(packageName: String): PackageEntry =
        getPackageInfoWithFlags(packageName, PackageManager.GET_META_DATA)

    override fun getPackageInfoWithFlags(packageName: String, flags: Int): PackageEntry =
        when {
            // From API 33 the int-flag overloads are deprecated in favor of long-based flag
            // objects; the int is widened with toLong, so GET_META_DATA (128) becomes 128L.
            Build.VERSION.SDK_INT >= 33 -> getPackageInfoFlagged(packageName, flags)
            else -> getPackageInfoLegacy(packageName, flags)
        }

    @Suppress("DEPRECATION")
    override fun getApplicationMetaData(packageName: String, flags: Int): AppNameRecord =
        when {
            Build.VERSION.SDK_INT >= 33 -> getApplicationInfoFlagged(packageName, flags)
            else -> getApplicationInfoLegacy(packageName, flags)
        }

    override fun getPackagesForUid(uid: Int): Array<String> =
        pm?.getPackagesForUid(uid) ?: arrayOf()

    // ── Flagged variants (API 33+) ───────────────────────────────────────────────

    @RequiresApi(33)
    private fun getApplicationInfoFlagged(packageName: String, flags: Int): AppNameRecord {
        return try {
            // Only NameNotFoundException is caught; any other exception from the manager
            // propagates to the caller.
            val appInfo = pm?.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
            appInfo?.let { AppNameRecord.fromApplicationInfo(it) } ?: AppNameRecord()
        } catch (ignore: PackageManager.NameNotFoundException) {
            AppNameRecord()
        }
    }

    @RequiresApi(33)
    private fun getPackageInfoFlagged(packageName: String, flags: Int): PackageEntry {
        return try {
            val packageInfo = pm?.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            // A null result from a missing manager also falls back to an empty PackageEntry.
            packageInfo?.let { PackageEntry.fromPackageInfo(it) } ?: PackageEntry()
        } catch (ignore: PackageManager.NameNotFoundException) {
            PackageEntry()
        }
    }

    // ── Legacy variants (API < 33) ───────────────────────────────────────────────

    @Suppress("DEPRECATION")
    private fun getApplicationInfoLegacy(packageName: String, flags: Int): AppNameRecord {
        return try {
            // Same fallbacks as the flagged variant, but the flags are passed as an int.
            val appInfo = pm?.getApplicationInfo(packageName, flags)
            appInfo?.let { AppNameRecord.fromApplicationInfo(it) } ?: AppNameRecord()
        } catch (ignore: PackageManager.NameNotFoundException) {
            AppNameRecord()
        }
    }

    @Suppress("DEPRECATION")
    private fun getPackageInfoLegacy(packageName: String, flags: Int): PackageEntry {
        return try {
            val packageInfo = pm?.getPackageInfo(packageName, flags)
            packageInfo?.let { PackageEntry.fromPackageInfo(it) } ?: PackageEntry()
        } catch (ignore: PackageManager.NameNotFoundException) {
            PackageEntry()
        }
    }
}

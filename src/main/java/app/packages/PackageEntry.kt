package app.packages

import android.content.pm.PackageInfo

/**
 * The parts of a PackageInfo the SDK reads; an unknown package gives the empty entry.
 */
class PackageEntry(
    private val packageName: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    private val uid: Int = -1,
    private val services: List<PermissionInfo> = emptyList(),
) {
    fun getPackageName(): String = packageName

    fun getUid(): Int = uid

    /** The declared services (PackageManager.GET_SERVICES). */
    fun listEntries(): List<PermissionInfo> = services

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromPackageInfo(info: PackageInfo): PackageEntry = PackageEntry(
            info.packageName.orEmpty(),
            info.versionName.orEmpty(),
            info.versionCode,
            info.applicationInfo?.uid ?: -1,
            info.services.orEmpty().map { PermissionInfo(it.name) },
        )
    }
}

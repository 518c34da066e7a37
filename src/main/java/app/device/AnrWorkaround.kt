/*
 * Matches the running device's SDK level and lowercased manufacturer against a fixed table of
 * workaround entries, each pairing a workaround type with the Android versions and manufacturer
 * names it requires. A type is active only when its first table entry matches both the version and
 * the manufacturer. The telephony-manager answer is computed once, on the first call to
 * isAnrWorkaroundActive, and then reused.
 */
package app.device

import java.util.Locale

/**
 * Decides which device-specific workarounds apply, matching the Android
 * version and the manufacturer of the current device.
 */
class AnrWorkaround {

    class DeviceRequirements(
        val androidVersions: Set<Int>,
        manufacturerNames: Set<String>,
    ) {
        /**
         * Lowercased with Locale.ROOT, the same way the device manufacturer is lowercased, so
         * matching ignores case; for example, "Xiaomi" is stored as "xiaomi".
         */
        val manufacturerNames: Set<String> = manufacturerNames.map { it.lowercase(Locale.ROOT) }.toSet()
    }

    data class Workaround(
        val type: WorkaroundType,
        val requirements: DeviceRequirements,
    )

    enum class WorkaroundType {
        /**
         * NONE has no table entry, so isWorkaroundActive returns false for it.
         */
        NONE,
        /** Avoid TelephonyManager calls that can ANR. */
        AVOID_TELEPHONY_MGR_ANR,
    }

    private val workarounds: List<Workaround> = listOf(
        Workaround(
            type = WorkaroundType.AVOID_TELEPHONY_MGR_ANR,
            requirements = DeviceRequirements(
                androidVersions = setOf(30),
                manufacturerNames = setOf("Xiaomi"),
            ),
        ),
    )

    /**
     * The device properties are read on first access only, not on later calls.
     */
    private val anrWorkaroundEnabledLazy: Lazy<Boolean> = lazy {
        isWorkaroundActive(WorkaroundType.AVOID_TELEPHONY_MGR_ANR)
    }

    private fun isModelMatched(androidVersions: Set<Int>): Boolean =
        androidVersions.contains(DeviceServices.sdkLevel)

    private fun isManufacturerMatched(manufacturerNames: Set<String>): Boolean {
        val manufacturer = DeviceServices.manufacturer.lowercase(Locale.ROOT)
        return manufacturerNames.contains(manufacturer)
    }

    private fun isRequirementMet(requirements: DeviceRequirements): Boolean =
        isModelMatched(requirements.androidVersions)
            && isManufacturerMatched(requirements.manufacturerNames)

    /**
     * Only the first entry with the given type is checked, and a type with no entry yields false.
     */
    private fun isWorkaroundActive(type: WorkaroundType): Boolean =
        workarounds.firstOrNull { it.type == type }?.requirements?.let { isRequirementMet(it) } ?: false

    /**
     * True when the telephony manager ANR workaround applies to this device.
     */
    fun isAnrWorkaroundActive(): Boolean = anrWorkaroundEnabledLazy.value
}

/*
 * Chooses why a connection test should be skipped by checking the device's idle state,
 * connectivity, subscription permissions and the measurement payload in a fixed order. It returns
 * NONE when nothing blocks the test.
 */
package app.telemetry

import app.telephony.ExtraPayload
import subscription.ActiveSubscription

object SkipReasonResolver {

    private fun resolveSkipFromPermissions(permissions: ActiveSubscription): SkipReason {
        val reason = if (permissions.isPhoneAllowed()) {
            SkipReason.NONE
        } else {
            SkipReason.PERMISSION_MODULE_DISABLED
        }
        return reason
    }

    private fun resolveRoamingSkip(
        permissions: ActiveSubscription,
        isRoaming: Boolean
    ): SkipReason {
        // Data permission is checked first, so a subscription without data reports
        // PERMISSION_MODULE_DISABLED even while roaming.
        val reason = if (!permissions.isDataAllowed()) {
            SkipReason.PERMISSION_MODULE_DISABLED
        } else if (!isRoaming || permissions.isRoamingAllowed()) {
            SkipReason.NONE
        } else {
            SkipReason.ROAMING
        }
        return reason
    }

    fun resolve(
        permissions: ActiveSubscription,
        hasCellular: Boolean,
        hasWifi: Boolean,
        isRoaming: Boolean,
        isDeviceIdle: Boolean,
        measurement: ExtraPayload?
    ): SkipReason {
        // The first match wins. Idle beats everything else. On wifi only the phone permission
        // counts, so roaming is ignored. Without wifi, a missing or inactive measurement link
        // gives SERVICE_STATE before cellular is looked at.
        val reason = when {
            isDeviceIdle -> SkipReason.DOZE_MODE

            hasWifi -> resolveSkipFromPermissions(permissions)

            measurement == null || !measurement.hasActiveLink() -> SkipReason.SERVICE_STATE

            hasCellular -> resolveRoamingSkip(permissions, isRoaming)

            hasCellular || hasWifi -> SkipReason.OTHER

            else -> SkipReason.NO_NETWORK
        }
        return reason
    }
}

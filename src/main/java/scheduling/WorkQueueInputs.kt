/*
 * Conditions passed to planWork; WorkQueue never reads isMobileConnected.
 */
package scheduling

import app.telemetry.SkipReason

data class WorkQueueInputs(val skipReason: SkipReason, val isWifiConnected: Boolean, val isMobileConnected: Boolean)

package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.EventHeadersHandler
import com.ixvoza.lib.seclibng.common.interfaces.StorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.ApplicationDetailsHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.DeviceDetailsHandler

/**
 * Implementation of [EventHeadersHandler] that creates standardized headers for analytics events.
 *
 * This class collects device and application information to create a complete set of headers
 * that are attached to analytics events.
 *
 * @property coreSdkVersion The version of the core SDK being used
 * @property deviceDetailsHandler Provides access to device-specific information
 * @property storageManager Provides access to persistent storage, primarily for install ID
 * @property applicationDetailsHandler Provides application-specific information
 */
internal class EventHeadersHandlerImp(
    private val coreSdkVersion: String,
    private val deviceDetailsHandler: DeviceDetailsHandler,
    private val storageManager: StorageManager,
    private val applicationDetailsHandler: ApplicationDetailsHandler
) : EventHeadersHandler {

    /**
     * Creates a map of standardized HTTP headers to be attached to analytics events.
     *
     * This method collects information from various sources (device details, application details,
     * storage) to build a set of headers that describe the user's device, network connection
     * and application.
     *
     * @return A map of header names to their values
     */
    override suspend fun createEventHeaders(): Map<String, String> = mapOf<String, String?>(
        // Network information
        "x-vf-trace-network-bearer" to deviceDetailsHandler.getNetworkBearer(),
        "x-vf-trace-source-version" to applicationDetailsHandler.getTraceSourceVersion(),

        // Device and user identification
        "x-vf-trace-subject-id" to deviceDetailsHandler.subjectId,
        "x-vf-trace-subject-region" to deviceDetailsHandler.getSubjectRegion(),
        "install-id" to storageManager.getInstallId(),

        // SDK versioning information
        "seclib-client-version" to "7.2.2",
        "core-version" to coreSdkVersion,

        // Device information
        "x-vf-trace-platform" to deviceDetailsHandler.platform,
        "x-vf-trace-os-name" to deviceDetailsHandler.getOsName(),
        "x-vf-trace-os-version" to deviceDetailsHandler.getOsVersion(),
        "x-vf-trace-application-name" to applicationDetailsHandler.getApplicationName(),
        "x-vf-trace-user-agent" to deviceDetailsHandler.getUserAgent(),

        // Network operator information
        "x-vf-trace-mcc" to deviceDetailsHandler.mcc,
        "x-vf-trace-mnc" to deviceDetailsHandler.getMnc(),

        // Display characteristics
        "x-vf-trace-width" to deviceDetailsHandler.getWidth(),
        "x-vf-trace-height" to deviceDetailsHandler.getHeight(),

        // Locale and carrier information
        "x-vf-trace-locale" to deviceDetailsHandler.locale,
        "x-vf-trace-carrier-name" to deviceDetailsHandler.carrierName,
    ).mapValues { it.value ?: "NA" }
}

package device.services

/**
 * The telecom service (TelecomManager) of the device.
 */
interface TelecomService

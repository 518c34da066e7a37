package com.radiusnetworks.proximity.geofence;

/**
 * Google Play services, or the version of it that geofencing needs, is not available.
 */
public class GooglePlayServicesException extends Exception {
    public GooglePlayServicesException(String message) {
        super(message);
    }
}

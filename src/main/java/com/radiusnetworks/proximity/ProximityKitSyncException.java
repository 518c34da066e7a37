package com.radiusnetworks.proximity;

/**
 * A sync of the kit that the server answered without a kit.
 */
public class ProximityKitSyncException extends Exception {
    public ProximityKitSyncException(String message) {
        super(message);
    }
}

package com.radiusnetworks.proximity.licensing;

/**
 * The kit's properties file is missing or lacks its token or URL.
 */
public class LicensingException extends RuntimeException {
    public LicensingException(String message) {
        super(message);
    }
}

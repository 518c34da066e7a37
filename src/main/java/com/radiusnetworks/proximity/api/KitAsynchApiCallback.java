package com.radiusnetworks.proximity.api;

/**
 * Called on the background thread once a {@link KitApi} request has run.
 */
public interface KitAsynchApiCallback {
    void requestComplete(KitApi api);
}

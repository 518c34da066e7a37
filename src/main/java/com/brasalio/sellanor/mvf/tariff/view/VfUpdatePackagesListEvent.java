package com.brasalio.sellanor.mvf.tariff.view;

/**
 * Event signalling that the packages list should be updated.
 */
public class VfUpdatePackagesListEvent {

    /**
     * Carries no data; the event type alone is the signal.
     */
    public VfUpdatePackagesListEvent() {
    }
}

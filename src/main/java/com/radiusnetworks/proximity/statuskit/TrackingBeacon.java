/*
 * Copies a ProximityKitBeacon into the TrackableBeacon form used by StatusKit. trackBeacon reads
 * the type code, identifiers, Bluetooth address and battery level once, and the getters only
 * return those stored values. Identifiers are stored as strings in an unmodifiable list.
 */
package com.radiusnetworks.proximity.statuskit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.statuskit.TrackableBeacon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.altbeacon.beacon.Identifier;

/**
 * An implementation of TrackableBeacon that packages Proximity Kit beacon information
 * for Status Kit.
 */
final class TrackingBeacon implements TrackableBeacon {
    /**
     * Passed through unchanged, so it is null whenever the source beacon reports no battery level.
     */
    @Nullable private final Integer mBatteryLevel;
    @Nullable private final String mHardwareAddress;
    private final int mTypeCode;
    @NonNull private final List<Object> mIdentifiers;

    /**
     * Turns each Identifier into its toString() form, keeping the beacon's order; a beacon with no
     * identifiers yields an empty list. The list is wrapped so that callers cannot modify it.
     */
    public static TrackingBeacon trackBeacon(@NonNull ProximityKitBeacon beacon) {
        List<Object> identifiers = new ArrayList<Object>();

        for (Identifier id : beacon.getIdentifiers()) {
            identifiers.add(id.toString());
        }

        return new TrackingBeacon(beacon.getBeaconTypeCode(), Collections
                .unmodifiableList(identifiers), beacon.getBluetoothAddress(), beacon
                .getBatteryLevel());
    }

    /**
     * Private, so instances only come from trackBeacon.
     */
    private TrackingBeacon(int beaconTypeCode, @NonNull List<Object> identifiers,
                           @Nullable String hardwareAddress, @Nullable Integer batteryLevel) {
        mBatteryLevel = batteryLevel;
        mHardwareAddress = hardwareAddress;
        mTypeCode = beaconTypeCode;
        mIdentifiers = identifiers;
    }

    @Nullable
    @Override
    public String getHardwareAddress() {
        return mHardwareAddress;
    }

    @NonNull
    @Override
    public List<Object> getIdentifiers() {
        // Returns the unmodifiable list; calls that add or remove elements throw
        // UnsupportedOperationException.
        return mIdentifiers;
    }

    @Override
    public int getTypeCode() {
        return mTypeCode;
    }

    @Nullable
    @Override
    public Integer getBatteryLevel() {
        return mBatteryLevel;
    }
}

package com.radiusnetworks.statuskit;

import java.util.List;

/**
 * A ranged beacon as Status Kit records it.
 */
public interface TrackableBeacon {
    String getHardwareAddress();

    List<Object> getIdentifiers();

    int getTypeCode();

    Integer getBatteryLevel();
}

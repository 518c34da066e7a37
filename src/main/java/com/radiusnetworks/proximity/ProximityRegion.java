package com.radiusnetworks.proximity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * A beacon region or geofence of the kit, with the name, identifier and attributes the kit gives
 * it.
 */
public interface ProximityRegion {
    @NonNull
    Map<String, String> getAttributes();

    @Nullable
    String getIdentifier();

    @Nullable
    String getName();
}

package com.radiusnetworks.proximity.geofence;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 ***************************************************************************************************
 * A geofence transition event: its type, the ids of the geofences involved and an error code.
 ***************************************************************************************************
 */
public class GeofenceTransition {
    /**
     * Only -1 means no error. Any other code, including 0, makes isError true.
     */
    private static final int NO_ERROR = -1;

    @NonNull
    private final List<String> mIds;

    private final int mType;

    private final int mErrorCode;

    // Create an instance of the geofence transition event.
    public GeofenceTransition(final int geofenceTransition, @Nullable final List<String> ids, final int errorCode) {
        mType = geofenceTransition;
        mErrorCode = errorCode;

        // Null ids become an empty list, so getIds never returns null.
        if (ids == null) {
            mIds = Collections.emptyList();

        } else {
            // This is a read-only view, so later changes to the caller's list still show through
            // getIds.
            mIds = Collections.unmodifiableList(ids);
        }
    }

    // Type of the geofence transition.
    public int getType() {
        return mType;
    }

    // List of geofence Ids causing the geofence callback.
    @NonNull
    public List<String> getIds() {
        return mIds;
    }

    // Error code of the geofence callback.
    public int getErrorCode() {
        return mErrorCode;
    }

    // Indicates the geofence callback does indicate an error.
    public boolean isError() {
        return mErrorCode != NO_ERROR;
    }

    // Indicates the geofence callback does indicate an error.
    public boolean hasError() {
        // Same result as isError.
        return isError();
    }

    // Indicates the transition was an enter.
    public boolean didEnter() {
        // Types 1, 2 and 4 are compared exactly, so a combined value such as 3 matches none of
        // them.
        return mType == 1;
    }

    // Indicates the transition was an exit.
    public boolean didExit() {
        return mType == 2;
    }

    // Indicates the transition was a dwell.
    public boolean isDwelling() {
        return mType == 4;
    }

    // Convenience handler.
    public boolean unknownType() {
        // True for any value other than 1, 2 or 4, including combined values.
        return !didEnter() && !didExit() && !isDwelling();
    }
}

package com.ixvoza.ixnebex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tm.airship.user.AirshipUser;
import com.tm.core.LibraryState;
import com.tm.push.PushBundleFilter;
import com.tm.push.PushHandler;
import com.tm.util.trace.Trace;

/**
 * This Class is used to communicate with Urban Airship Library
 */
public class UAirshipConnector {

    /**
     * One handler is shared by every forwarded bundle.
     */
    private static PushHandler pushHandler = new PushHandler();

    public static boolean updateUser(@NonNull final String channelId, @Nullable final String namedUser) {
        // Returns false without tracing when the library is not initialized.
        if (!LibraryState.isInitialized()) {
            return false;
        }
        long traceStartTime = Trace.currentTime();
        boolean success = false;
        try {
            if (channelId != null && isValidValue(channelId)) {
                AirshipUser.setChannelId(channelId);
                // Success depends only on the channel id; an invalid named user is skipped
                // silently.
                success = true;
                if (namedUser != null && isValidValue(namedUser)) {
                    AirshipUser.setNamedUser(namedUser);
                }
            }
        } finally {
            // Logs the result even if a setter throws; the exception still propagates.
            Trace.log("UAConnector", "updateUser", "res=" + success, traceStartTime, Trace.currentTime());
        }
        return success;
    }

    // a value must not be blank and must have at most 128 characters
    private static boolean isValidValue(final String value) {
        // Blankness is checked after trimming, but the length limit counts the untrimmed string.
        return value.trim().length() > 0 && value.length() <= 128;
    }

    /**
     * This method shall be called in order to forward a bundle containing push information to the lib.
     *
     * @param pushBundle containing push specific data
     * @return returns {@code true} if the bundle has been forwarded to the lib, otherwise it returns {@code false}
     */
    public static boolean forwardPushBundle(@NonNull final Bundle pushBundle) {
        if (!LibraryState.isInitialized() || IxneBexContext.isDisabledRemotely()) {
            return false;
        }
        boolean success = false;
        long traceStartTime = Trace.currentTime();
        try {
            // Returns false but is still traced when data collection is off or the bundle is not
            // recognized as push data.
            if (IxneBexContext.isDataCollectionActive() && pushBundle != null
                    && PushBundleFilter.isPushBundle(pushBundle)) {
                pushHandler.handle(pushBundle);
                success = true;
            }
        } finally {
            Trace.log("UAConnector", "forwardPushBundle", "res=" + success, traceStartTime, Trace.currentTime());
        }
        return success;
    }
}

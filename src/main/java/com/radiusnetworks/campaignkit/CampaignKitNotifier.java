package com.radiusnetworks.campaignkit;

import android.support.annotation.NonNull;

/**
 * Told by the {@link CampaignKitManager} of found campaigns, detected places and syncs.
 */
public interface CampaignKitNotifier {

    /**
     * The place events reported through {@link #didDetectPlace(Place, CKEventType)}.
     */
    enum CKEventType {
        CKEventDidEnterRegion,
        CKEventDidExitRegion,
        CKEventDidRangeBeacons,
        CKEventDidDetectStateInside,
        CKEventDidDetectStateOutside,
        CKEventDidDetectStateUnknown
    }

    /**
     * The campaign events recorded for analytics; the name is the event type sent.
     */
    enum CKAnalyticsType {
        found,
        viewed,
        fulfilled
    }

    void didFindCampaign(@NonNull Campaign campaign);

    void didDetectPlace(@NonNull Place place, @NonNull CKEventType event);

    void didSync();

    void didFailSync(@NonNull Exception e);
}

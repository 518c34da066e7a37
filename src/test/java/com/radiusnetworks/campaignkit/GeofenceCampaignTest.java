package com.radiusnetworks.campaignkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.radiusnetworks.proximity.geofence.GeofenceService;

import java.util.ArrayList;

import localstub.BeaconKitServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The geofence event that Play services sends on entering the kit's geofence reaches GeofenceService and finds the campaign. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeofenceCampaignTest.PlayServicesInstalled.class)
public class GeofenceCampaignTest {

    /** The device has Google Play services (the geofencing host). */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServicesInstalled {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void enteringTheGeofenceFindsTheCampaign() throws Exception {
        BeaconKitServer server = new BeaconKitServer();
        Application app = RuntimeEnvironment.getApplication();
        RecordingNotifier notifier = new RecordingNotifier();
        CampaignKitManager manager = CampaignKitManager.getInstance(app, new Configuration(server.config()));
        try {
            manager.enableGeofences();
            manager.setNotifier(notifier);
            manager.start();
            notifier.awaitSync();
            // The intent Play services sends to the geofence PendingIntent on entering the kit's geofence.
            Geofence entered = new Geofence.Builder().setRequestId(BeaconKitServer.GEOFENCE_ID)
                    .setCircularRegion(52.52, 13.405, 150).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).build();
            ArrayList<byte[]> geofences = new ArrayList<>();
            geofences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) entered));
            Intent event = new Intent(app, GeofenceService.class)
                    .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
            Robolectric.buildIntentService(GeofenceService.class, event).create().handleIntent();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(BeaconKitServer.CAMPAIGN_TITLE, notifier.found.get(0).getTitle());
        } finally {
            manager.stop();
            server.stop();
        }
    }
}

package com.brasalio.sellanor.vf.Libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.VfInfoPushTest;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.google.gson.Gson;
import com.urbanairship.UAirship;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import localstub.BeaconKitServer;
import localstub.SmapiServer;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconIntentProcessor;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.MonitoringData;
import org.altbeacon.beacon.service.RangingData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The app's start (LibrariesManager after the login's consent) starts Campaign Kit from the kit stand-in and syncs it
 * a minute after the network connects; a beacon region entered fires its campaign and tags the user, and the kit's
 * analytics post of it is recorded by the analytics library; a home screen handed the fired campaign shows it. */
@RunWith(RobolectricTestRunner.class)
public class BeaconsAtLaunchTest {
    private StartPath app;

    /** The postpaid customer logs in on a device with Bluetooth LE; the first run's consents (accepted as a new user
     * does, StartPath) allow online marketing (li_om) and analytics (li_opt), and their post starts Campaign Kit. */
    private StartPath consented() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && VfBeaconsService.ckManager != null));
        return app;
    }

    /** Then Campaign Kit has synced its campaign. */
    private StartPath started() throws Exception {
        consented();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getActiveCampaigns().isEmpty()));
        return app;
    }

    /** The scanner reports the kit's beacon: its region entered and the beacon ranged in it. */
    private static void enterBeaconRegion() {
        Region region = new Region("kit", Identifier.parse(BeaconKitServer.BEACON_UUID), Identifier.fromInt(1), Identifier.fromInt(2));
        Beacon beacon = new Beacon.Builder().setId1(BeaconKitServer.BEACON_UUID).setId2("1").setId3("2").setRssi(-60).setTxPower(-59).build();
        Robolectric.buildIntentService(BeaconIntentProcessor.class, new Intent(RuntimeEnvironment.getApplication(), BeaconIntentProcessor.class)
                .putExtra("monitoringData", new MonitoringData(true, region).toBundle())
                .putExtra("rangingData", new RangingData(Collections.singletonList(beacon), region).toBundle())).create().handleIntent();
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsstart")
    public void launchStartsCampaignKitFromTheKitServer() throws Exception {
        started();
        assertEquals(BeaconKitServer.CAMPAIGN_TITLE, VfBeaconsService.ckManager.getActiveCampaigns().get(0).getTitle());
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsregion")
    public void enteringTheBeaconRegionFiresTheCampaignAndTagsTheUser() throws Exception {
        started();
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        assertTrue(app.await(() -> UAirship.shared().getChannel().getTags().contains("beacon")));
    }

    /** Offline (for the kit) when the consent starts Campaign Kit, the kit syncs a minute after Wi-Fi connects: the
     * system's broadcast reaches the kit's SyncOnEventBroadcastReceiver through the app's manifest. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconssync")
    public void theKitSyncsAMinuteAfterTheNetworkConnects() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        consented();
        assertTrue(VfBeaconsService.ckManager.getActiveCampaigns().isEmpty());
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(network).setActiveNetworkInfo(wifi);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getActiveCampaigns().isEmpty()));
    }

    /** No screen of the app hands a fired campaign to home (only the older deep-link parser, out of the build, did;
     * home is now the tiles home): home as the older navigation opened it, in place of the screens before it, with
     * the arguments that parser gave it, shows the campaign after its quick check. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconshome", shadows = VfInfoPushTest.PlayServices.class)
    public void homeShowsTheFiredCampaign() throws Exception {
        // home's online support reads the roaming flag that the login's location lookup sets (location allowed, off)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        started();
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        Bundle campaign = new Bundle();
        campaign.putString("data_beacon_campaign", new Gson().toJson(VfBeaconsService.ckManager.getFoundCampaigns().get(0)));
        // home takes the campaign in onResume and shows it when its quick check answers: as at the app's start, that
        // answer is not cached (a cached one comes before onResume; the dashboard asks no such quick check)
        BaseCacheManager.getInstance().removeEntry(MvfQuickCheckService.class.getName());
        app.home(campaign);
        // the rating dialog may open over it (2.5 s after the quick check): any dialog shown counts
        assertTrue(app.await(() -> app.shows("MvfHomePhoneFragment") && ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> {
            ArrayList<View> title = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(title, BeaconKitServer.CAMPAIGN_TITLE, View.FIND_VIEWS_WITH_TEXT);
            return dialog.isShowing() && !title.isEmpty();
        })));
    }

    /** With analytics allowed too, the kit's post of the found campaign to its analytics URL (woven HttpURLConnection
     * calls, NetworkAspect) is recorded as a network call and reaches the analytics library's stand-in. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // the library's stand-in is up before the app's start
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsnetwork")
    public void theKitsAnalyticsPostIsRecordedAsANetworkCall() throws Exception {
        SmapiServer smapi = SmapiServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5eed00c0ffee");
        started();
        enterBeaconRegion();
        assertTrue(smapi.requests().toString(), app.await(() -> smapi.events().stream().anyMatch(e ->
                "NETWORK".equals(e.optString("event-type")) && e.toString().replace("\\", "").contains("proximity/analytics"))));
    }
}

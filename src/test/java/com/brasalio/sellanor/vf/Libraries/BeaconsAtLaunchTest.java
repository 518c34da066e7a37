package com.brasalio.sellanor.vf.Libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFFcAPIPostComponent;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.google.gson.Gson;
import com.urbanairship.UAirship;

import java.util.Collections;
import java.util.HashMap;

import localstub.BeaconKitServer;
import localstub.SmapiServer;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconIntentProcessor;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.service.MonitoringData;
import org.altbeacon.beacon.service.RangingData;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app's start (LibrariesManager after the login's consent) starts Campaign Kit from the kit stand-in; a beacon
 * region entered fires its campaign and tags the user, and the kit's analytics post of it is recorded by the analytics
 * library; the older home screens' display of a fired campaign has no app path (ignored). */
@RunWith(RobolectricTestRunner.class)
public class BeaconsAtLaunchTest {

    /** The postpaid customer logs in on a device with Bluetooth LE and allows online marketing (li_om, the consent
     * post of the analytics settings), and analytics (li_opt) or not; then Campaign Kit has synced its campaign. */
    private static StartPath started(boolean analytics) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        HashMap<String, Boolean> consent = new HashMap<>();
        consent.put("Analytics", analytics);
        consent.put("Audience", true);
        consent.put("Angebote", false);
        DaggerVFFcAPIPostComponent.create().getVfFcApiPostService().startService(consent, false);
        assertTrue(app.await(() -> VfBeaconsService.ckManager != null && !VfBeaconsService.ckManager.getActiveCampaigns().isEmpty()));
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
        started(false);
        assertEquals(BeaconKitServer.CAMPAIGN_TITLE, VfBeaconsService.ckManager.getActiveCampaigns().get(0).getTitle());
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsregion")
    public void enteringTheBeaconRegionFiresTheCampaignAndTagsTheUser() throws Exception {
        StartPath app = started(false);
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        assertTrue(app.await(() -> UAirship.shared().getChannel().getTags().contains("beacon")));
    }

    @Test
    @Ignore("no app path: navigation reuses the 'home'-tagged VfHomeTilesFragment (no campaign display); only the out-of-build VfDeepLinkService hands data_beacon_campaign to Mvf/McyHomeBaseFragment")
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconshome")
    public void homeShowsTheFiredCampaign() throws Exception {
        StartPath app = started(false);
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        Bundle campaign = new Bundle();
        campaign.putString("data_beacon_campaign", new Gson().toJson(VfBeaconsService.ckManager.getFoundCampaigns().get(0)));
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").setParameters(campaign).build());
        assertTrue(app.await(() -> app.shows("MvfHomePhoneFragment") && app.text().contains(BeaconKitServer.CAMPAIGN_TITLE)));
    }

    /** With analytics allowed too, the kit's post of the found campaign to its analytics URL (woven HttpURLConnection
     * calls, NetworkAspect) is recorded as a network call and reaches the analytics library's stand-in. */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON) // the library's stand-in is up before the app's start
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsnetwork")
    public void theKitsAnalyticsPostIsRecordedAsANetworkCall() throws Exception {
        SmapiServer smapi = SmapiServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5eed00c0ffee");
        StartPath app = started(true);
        enterBeaconRegion();
        assertTrue(smapi.requests().toString(), app.await(() -> smapi.events().stream().anyMatch(e ->
                "NETWORK".equals(e.optString("event-type")) && e.toString().replace("\\", "").contains("proximity/analytics"))));
    }
}

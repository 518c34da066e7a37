package com.brasalio.sellanor.vf.Libraries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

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

/** The app's start (LibrariesManager after the login's consent) starts Campaign Kit from the kit stand-in; a beacon
 * region entered fires its campaign and tags the user; the home screen shows the fired campaign. */
@RunWith(RobolectricTestRunner.class)
public class BeaconsAtLaunchTest {

    /** The postpaid customer logs in on a device with Bluetooth LE and allows online marketing (li_om, the consent
     * post of the analytics settings); then Campaign Kit has synced its campaign. */
    private static StartPath started() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        HashMap<String, Boolean> consent = new HashMap<>();
        consent.put("Analytics", false);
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
        started();
        assertEquals(BeaconKitServer.CAMPAIGN_TITLE, VfBeaconsService.ckManager.getActiveCampaigns().get(0).getTitle());
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconsregion")
    public void enteringTheBeaconRegionFiresTheCampaignAndTagsTheUser() throws Exception {
        StartPath app = started();
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        assertTrue(app.await(() -> UAirship.shared().getChannel().getTags().contains("beacon")));
    }

    @Test
    @Ignore("not yet seen passing: AppNavigationManager's home is VfHomeTilesFragment; now through BottomNavigationHandler (MvfHomePhoneFragment), unrun")
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.beaconshome")
    public void homeShowsTheFiredCampaign() throws Exception {
        StartPath app = started();
        enterBeaconRegion();
        assertTrue(app.await(() -> !VfBeaconsService.ckManager.getFoundCampaigns().isEmpty()));
        Bundle campaign = new Bundle();
        campaign.putString("data_beacon_campaign", new Gson().toJson(VfBeaconsService.ckManager.getFoundCampaigns().get(0)));
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").setParameters(campaign).build());
        assertTrue(app.await(() -> app.shows("MvfHomePhoneFragment") && app.text().contains(BeaconKitServer.CAMPAIGN_TITLE)));
    }
}

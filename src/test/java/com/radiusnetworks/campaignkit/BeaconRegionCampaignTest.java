package com.radiusnetworks.campaignkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.radiusnetworks.proximity.RegionEvent;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import localstub.BeaconKitServer;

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

/** Entering the kit's beacon region, as the scanner reports it, finds the campaign, broadcasts the region event and
 * uploads the beacon's status. */
@RunWith(RobolectricTestRunner.class)
public class BeaconRegionCampaignTest {

    @Test
    public void enteringTheBeaconRegionFindsTheCampaign() throws Exception {
        BeaconKitServer server = new BeaconKitServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        List<String> events = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getAction() + " " + RegionEvent.fromIntent(intent).getTriggeringRegion().getAttributes().get("ua_tags"));
            }
        }, new IntentFilter(RegionEvent.ACTION_REGION_ENTER));
        RecordingNotifier notifier = new RecordingNotifier();
        CampaignKitManager manager = CampaignKitManager.getInstance(app, new Configuration(server.config()));
        try {
            manager.setNotifier(notifier);
            manager.start();
            notifier.awaitSync();
            enterTheBeaconRegion(app);

            assertEquals(BeaconKitServer.CAMPAIGN_TITLE, notifier.found.get(0).getTitle());
            assertEquals(Collections.singletonList(RegionEvent.ACTION_REGION_ENTER + " shop,beacon"), events);
            // Status Kit uploads the ranged beacon's session to the kit server.
            for (int i = 0; i < 100 && server.status().isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertTrue(server.status().get(0).contains(BeaconKitServer.BEACON_UUID));
        } finally {
            manager.stop();
            server.stop();
        }
    }

    @Test
    public void nullBeaconAttributesAndACampaignWithoutContentStillFindTheCampaign() throws Exception {
        // The kit server's answers, edited on their way: the kit gains a beacon whose attributes are null, and the
        // campaign links no content.
        BeaconKitServer server = new BeaconKitServer();
        Map<String, String> config = server.config();
        String original = new URL(config.get("PKKitURL")).getAuthority();
        HttpServer edits = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        edits.createContext("/", exchange -> {
            URLConnection kit = new URL("http://" + original + exchange.getRequestURI()).openConnection();
            kit.setRequestProperty("Authorization", "Token token=" + BeaconKitServer.TOKEN);
            byte[] body;
            try (InputStream in = kit.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("\"content\":20,", "").replace("\"ibeacons\":[",
                        "\"ibeacons\":[{\"uuid\":\"" + BeaconKitServer.BEACON_UUID + "\",\"major\":1,\"minor\":3,\"attributes\":null},")
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", kit.getContentType());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        edits.start();
        String edited = edits.getAddress().getHostString() + ":" + edits.getAddress().getPort();
        config.put("PKKitURL", config.get("PKKitURL").replace(original, edited));
        config.put("CKKitURL", config.get("CKKitURL").replace(original, edited));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        RecordingNotifier notifier = new RecordingNotifier();
        CampaignKitManager manager = CampaignKitManager.getInstance(app, new Configuration(config));
        try {
            manager.setNotifier(notifier);
            manager.start();
            notifier.awaitSync();
            enterTheBeaconRegion(app);
            assertEquals("10", notifier.found.get(0).getId());
        } finally {
            manager.stop();
            server.stop();
            edits.stop(0);
        }
    }

    /** What the scanner delivers when it sees the kit's beacon: the region entered and the beacon ranged in it. */
    private static void enterTheBeaconRegion(Application app) {
        Region region = new Region("kit", Identifier.parse(BeaconKitServer.BEACON_UUID), Identifier.fromInt(1), Identifier.fromInt(2));
        Beacon beacon = new Beacon.Builder().setId1(BeaconKitServer.BEACON_UUID).setId2("1").setId3("2").setRssi(-60).setTxPower(-59).build();
        Intent scan = new Intent(app, BeaconIntentProcessor.class)
                .putExtra("monitoringData", new MonitoringData(true, region).toBundle())
                .putExtra("rangingData", new RangingData(Collections.singletonList(beacon), region).toBundle());
        Robolectric.buildIntentService(BeaconIntentProcessor.class, scan).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

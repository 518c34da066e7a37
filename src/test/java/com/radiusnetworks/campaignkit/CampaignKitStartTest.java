package com.radiusnetworks.campaignkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.radiusnetworks.proximity.ProximityKitManager;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import localstub.BeaconKitServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts Campaign Kit with its configuration; the kit and its campaigns sync from the local kit server. */
@RunWith(RobolectricTestRunner.class)
public class CampaignKitStartTest {

    @Test
    public void startSyncsKitAndCampaigns() throws Exception {
        BeaconKitServer server = new BeaconKitServer();
        Application app = RuntimeEnvironment.getApplication();
        RecordingNotifier notifier = new RecordingNotifier();
        CampaignKitManager manager = CampaignKitManager.getInstance(app, new Configuration(server.config()));
        try {
            manager.setNotifier(notifier);
            manager.start();
            notifier.awaitSync();
            assertEquals(BeaconKitServer.CAMPAIGN_TITLE, manager.getActiveCampaigns().get(0).getTitle());
            assertNotNull(ProximityKitManager.getInstanceForApplication(app).getKit().getGeofences().get(0));
        } finally {
            manager.stop();
            server.stop();
        }
    }

    @Test
    public void storedKitWithoutContentsKeepsItsCampaigns() throws Exception {
        List<Campaign> loaded = new ArrayList<>();
        String kit = "{\"triggered_campaigns\":[],\"campaigns\":[{\"id\":\"c1\",\"start_at\":0,\"end_at\":0,"
                + "\"trigger_distance\":50,\"detected_at\":0}],\"places\":[]}";
        new CampaignKitRepository.CampaignKitJsonReader(new ByteArrayInputStream(kit.getBytes(StandardCharsets.UTF_8)))
                .read((campaigns, triggered) -> loaded.addAll(campaigns));
        assertEquals("c1", loaded.get(0).getId());
    }
}

package com.radiusnetworks.campaignkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.radiusnetworks.proximity.SyncOnEventBroadcastReceiver;

import java.time.Duration;

import localstub.BeaconKitServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Started offline, the kit syncs a minute after SyncOnEventBroadcastReceiver hears that Wi-Fi connected. */
@RunWith(RobolectricTestRunner.class)
public class SyncOnEventTest {

    @Test
    public void connectingSyncsTheKit() throws Exception {
        BeaconKitServer server = new BeaconKitServer();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecordingNotifier notifier = new RecordingNotifier();
        CampaignKitManager manager = CampaignKitManager.getInstance(app, new Configuration(server.config()));
        try {
            manager.setNotifier(notifier);
            manager.start();
            Thread.sleep(500);
            assertFalse(notifier.synced());

            NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
            shadowOf(connectivity).setActiveNetworkInfo(wifi);
            new SyncOnEventBroadcastReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                    .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            notifier.awaitSync();
            assertEquals(BeaconKitServer.CAMPAIGN_TITLE, manager.getActiveCampaigns().get(0).getTitle());
        } finally {
            manager.stop();
            server.stop();
        }
    }
}

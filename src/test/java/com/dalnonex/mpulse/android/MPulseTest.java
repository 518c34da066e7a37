package com.dalnonex.mpulse.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnonex.mpulse.core.collection.ClientBeaconBatch;
import com.dalnonex.mpulse.core.collection.ClientBeaconBatch.ClientBeaconRecord;

import java.util.function.Predicate;

import localstub.BeaconCollectorServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The library's public calls against the local beacon collector (localstub.BeaconCollectorServer). */
@RunWith(RobolectricTestRunner.class)
public class MPulseTest {

    // The library keeps its config, session and collector for the process, so one collector serves every test.
    private static BeaconCollectorServer collector;
    private MPulse mpulse;

    @Before
    public void initialize() throws Exception {
        if (collector == null) {
            collector = new BeaconCollectorServer();
        }
        Application app = RuntimeEnvironment.getApplication();
        // The device is on Wi-Fi (the host's default mobile network has no subtype name).
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        mpulse = MPulse.initializeWithAPIKey("test-key", collector.configUrl(), app);
        for (int i = 0; i < 100 && !mpulse.isInstanceInitialized(); i++) {
            Thread.sleep(100);
        }
    }

    private ClientBeaconRecord awaitRecord(Predicate<ClientBeaconRecord> match) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (ClientBeaconRecord record : collector.records()) {
                if (match.test(record)) {
                    return record;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no such beacon stored: " + collector.records());
    }

    @Test
    public void initializeWithAPIKeySendsAppLaunchBeaconWithSession() throws Exception {
        awaitRecord(r -> r.beacon_type == ClientBeaconBatch.BeaconType.APP_LAUNCH);
        ClientBeaconBatch batch = collector.batches().get(0);
        assertEquals("test-key", batch.api_key);
        assertNotNull(batch.session);
        assertEquals("WiFi", batch.connection_type);
    }

    @Test
    public void sharedInstanceSendsToTheInitializedCollector() throws Exception {
        assertSame(mpulse, MPulse.sharedInstance());
        assertEquals("test-key", MPulse.sharedInstance().getAPIKey());
        MPulse.sharedInstance().sendMetric("Purchases", 7);
        awaitRecord(r -> r.api_custom_metric_data != null && r.api_custom_metric_data.metric_value == 7);
    }

    @Test
    public void startAndStopTimerSendsMeasuredTimer() throws Exception {
        String timer = mpulse.startTimer("Login");
        assertTrue(timer.startsWith("Login-"));
        Thread.sleep(150);
        mpulse.stopTimer(timer);
        ClientBeaconRecord record = awaitRecord(r -> r.api_custom_timer_data != null && r.api_custom_timer_data.timer_value != 1234);
        assertEquals(ClientBeaconBatch.BeaconType.API_CUSTOM_TIMER, record.beacon_type);
        assertTrue(record.api_custom_timer_data.timer_value >= 150);
    }

    @Test
    public void sendTimerSendsGivenDuration() throws Exception {
        mpulse.sendTimer("Login", 1234);
        awaitRecord(r -> r.api_custom_timer_data != null && r.api_custom_timer_data.timer_value == 1234);
    }

    @Test
    public void sendMetricSendsValueWithDimensions() throws Exception {
        mpulse.setDimension("Plan", "prepaid");
        mpulse.sendMetric("Purchases", 3);
        ClientBeaconRecord record = awaitRecord(r -> r.api_custom_metric_data != null && r.api_custom_metric_data.metric_value == 3);
        assertEquals(ClientBeaconBatch.BeaconType.API_CUSTOM_METRIC, record.beacon_type);
        assertEquals("prepaid", record.custom_dimensions.get(0));
    }
}

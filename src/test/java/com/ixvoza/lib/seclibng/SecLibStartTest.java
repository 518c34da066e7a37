package com.ixvoza.lib.seclibng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;

import com.ixvoza.lib.seclibng.internal.BootBroadCastReceiver;

import localstub.SmapiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's start as the app makes it: the manifest's SecLibProvider sets it up from
 * assets/smapi-config.json, then the calls of AppStartManager.initialize follow (that class is not
 * in the build yet). The core component loads the home doc and the settings from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SecLibStartTest {

    @Test
    public void startSetsTheLibraryUpFromItsAssetAgainstTheStandIn() throws Exception {
        SmapiServer server = SmapiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo provider = app.getPackageManager().resolveContentProvider("com.appseleration.android.selfcare.seclibprovider", 0);
        assertEquals(BootBroadCastReceiver.class.getName(), app.getPackageManager()
                .queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0).get(0).activityInfo.name);
        // The system creates the manifest's providers with the Application before Application.onCreate.
        new SecLibProvider().attachInfo(app, provider);

        SecLib.getInstance().setup(app, "environment_gcp_prod");
        SecLib.getInstance().setVerbose(true);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        app.registerReceiver(new BootBroadCastReceiver(), filter);
        SecLib.getInstance().setTraceIdKey("vf-trace-transaction-id");
        SecLib.getInstance().configureNetworkMonitoring(true);
        SecLib.getInstance().turnSMAPIOnOff(false);

        for (int i = 0; i < 100 && !server.requests().contains("GET /rels/sec/settings"); i++) {
            Thread.sleep(100);
        }
        assertEquals("GET /", server.requests().get(0));
        assertEquals("GET /rels/sec/settings", server.requests().get(1));
        assertFalse(SecLib.getInstance().getSMAPIStatus());
    }
}

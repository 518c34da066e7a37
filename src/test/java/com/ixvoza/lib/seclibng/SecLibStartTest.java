package com.ixvoza.lib.seclibng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.ixvoza.lib.seclibng.internal.BootBroadCastReceiver;

import localstub.SmapiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The library's start as the app makes it: the manifest's SecLibProvider sets it up from
 * assets/smapi-config.json, then the app's start (AppStartManager.initialize) sets it up for its trace
 * source. The core component loads the home doc and the settings from the stand-in. The app starts
 * here, after the stand-in (LazyApplication), in a sandbox of its own: the library sets up once a sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "com.ixvoza.lib.seclibng.start")
public class SecLibStartTest {

    @Test
    public void startSetsTheLibraryUpFromItsAssetAgainstTheStandIn() throws Exception {
        SmapiServer server = SmapiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(BootBroadCastReceiver.class.getName(), app.getPackageManager()
                .queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0).get(0).activityInfo.name);

        for (int i = 0; i < 100 && !server.requests().contains("GET /rels/sec/settings"); i++) {
            Thread.sleep(100);
        }
        assertEquals("GET /", server.requests().get(0));
        assertEquals("GET /rels/sec/settings", server.requests().get(1));
        assertFalse(SecLib.getInstance().getSMAPIStatus());
    }
}

package com.sellanor.rn.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.modules.network.OkHttpClientProvider;
import com.talmetec.AnalyticsHelper;

import ixnebex.InitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * MainApplication.onCreate's own set-up (React Native's native libraries cannot load here): the
 * analytics launch mark and left-to-right layout, then IxneBex init, which stops at the SDK's
 * missing config (encrypted, not in this repository): onCreate ends there, before SoLoader and the
 * pinned OkHttp factory, so React Native keeps its default client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplicationTest.Device.class)
public class MainApplicationTest {

    /** MainApplication on a device, which has a native library folder (Robolectric's has none). */
    public static class Device extends MainApplication {
        InitException initError;

        @Override
        public void onCreate() {
            getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
            try {
                super.onCreate();
            } catch (InitException e) {
                initError = e; // a device without the config would crash here
            }
        }
    }

    @Test
    public void onCreateMarksTheLaunchAndStopsAtIxneBexInit() {
        Device app = (Device) RuntimeEnvironment.getApplication();

        assertNotEquals(0L, AnalyticsHelper.launchStartTime);
        assertTrue(app.initError.getMessage().contains("PRODUCTION environment"));
        assertEquals(0, OkHttpClientProvider.createClient().certificatePinner().getPins().size());
    }
}

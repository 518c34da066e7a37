package com.sellanor.rn.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.ixvoza.react.ixnebex.IxneBexSdk;
import com.talmetec.AnalyticsHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * MainApplication.onCreate's own set-up (React Native's native libraries cannot load here): the
 * analytics launch mark, IxneBex initialised, and React Native's OkHttp client
 * from the pinned factory.
 * Pending (src/test/pending, not compiled): MainApplication is out of the build until the
 * com/ixvoza/react/ixnebex modules (IxneBexSdk, IxneBexPackage) compile against the SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplicationTest.Device.class)
public class MainApplicationTest {

    /** MainApplication on a device, which has a native library folder (Robolectric's has none). */
    public static class Device extends MainApplication {
        @Override
        public void onCreate() {
            getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
            super.onCreate();
        }
    }

    @Test
    public void onCreateSetsUpAnalyticsIxneBexAndThePinnedClient() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

        assertNotEquals(0L, AnalyticsHelper.launchStartTime);
        IxneBexSdk.INSTANCE.setEnabled(false); // throws unless init ran
        OkHttpClient client = OkHttpClientProvider.createClient();
        Set<String> pinned = new HashSet<>();
        for (CertificatePinner.Pin pin : client.certificatePinner().getPins()) {
            pinned.add(pin.getPattern());
        }
        assertEquals(new HashSet<>(Arrays.asList(app.getString(DomainConfig.vodafone_domain), app.getString(DomainConfig.api_domain))), pinned);
        assertTrue(client.networkInterceptors().get(0) instanceof ChuckerInterceptor);
        assertEquals(2, client.networkInterceptors().size());
    }
}

package com.ixvoza.lib.seclibng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;

import com.ixvoza.lib.seclibng.analytics.AnalyticsEtxKt;
import com.ixvoza.lib.seclibng.analytics.components.AnalyticsComponent;
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager;
import com.ixvoza.lib.seclibng.analytics.managers.AnalyticsManagerImp;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import localstub.SmapiServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * With SMAPI on (SMAPIHelper.enableSMAPIIntegration), a screen view, a custom event, a timer and a
 * network call reach the stand-in in the library's flushes; turned off (the analytics setting,
 * SMAPIHelper.disableSMAPIIntegration), nothing more is sent. The app's start sets the library up
 * once a sandbox: the app starts here after the stand-in (LazyApplication), in a sandbox of its own.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "localstub")
public class SecLibEventsTest {

    private SmapiServer server;

    private boolean received(Predicate<JSONObject> match, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            if (server.events().stream().anyMatch(match)) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            SecLib.getInstance().flush();
            Thread.sleep(100);
        }
        return false;
    }

    private void await(String type, String element) throws InterruptedException {
        if (!received(e -> type.equals(e.optString("event-type")) && e.optString("event-element").startsWith(element), 150)) {
            throw new AssertionError("no " + type + " event " + element + " in " + server.events());
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void eventsAreSentUntilAnalyticsIsTurnedOff() throws Exception {
        server = SmapiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A device has an Android ID; the host's settings have none until one is set.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5eed00c0ffee");
        // The device is on a GSM mobile network, so its events carry the 2G band.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GSM, true, NetworkInfo.State.CONNECTED));
        SecLib lib = SecLib.getInstance();
        lib.configureNetworkMonitoring(true);
        SecLibNG.getInstance().turnSMAPIONOFF(true, app);

        Robolectric.buildActivity(FragmentActivity.class).setup();
        lib.logCustomEvent("Tariff", "Clicked on upgrade", null, null, Collections.singletonMap("plan", "L"));
        lib.startTimer("Login", 7, 1_000L);
        lib.stopTimer(7, 2_500L);
        new OkHttpClient.Builder().addInterceptor(AnalyticsEtxKt.getNetworkInterceptor(lib)).build()
                .newCall(new Request.Builder().url(server.baseUrl() + "rels/sec/settings").build()).execute().close();
        // A custom network call (as the React Native host reports one) keeps the trace id of its request's header.
        AnalyticsEtxKt.startNetworkEvent(lib, 11, server.baseUrl() + "rels/sec/settings", "POST",
                Collections.singletonMap("vf-trace-transaction-id", "flow-11"));
        AnalyticsEtxKt.logNetworkEvent(lib, 11, 200, "application/json", "OK", null);

        await("PAGE", "Load Time");
        await("UI_CUSTOM", "Tariff");
        await("APPLICATION", "Login");
        await("NETWORK", "GET");
        if (!received(e -> "flow-11".equals(e.optString("x-vf-trace-tid")), 150)) {
            throw new AssertionError("no custom network event with trace id flow-11 in " + server.events());
        }
        assertTrue(server.events().stream().allMatch(e -> "2G".equals(e.optString("x-vf-net-band"))));

        // The weekly cap of sent events was reached in a week that began eight days ago: the check of
        // the events' age starts a new week, and the flushes go on.
        Object analytics = ((List<?>) field(lib, "componentsList")).stream().filter(c -> c instanceof AnalyticsComponent).findFirst().get();
        AnalyticsManagerImp manager = (AnalyticsManagerImp) field(analytics, "manager");
        AnalyticsStorageManager storage = (AnalyticsStorageManager) field(manager, "storageManager");
        int cap = (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.getMaxEventsPerWeek(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.increaseSentEventCount(cap, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> storage.setMaxEventsSentDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8), c));
        manager.checkEventsAge();
        AnalyticsEtxKt.logCustomEvent(lib, "Tariff", "A week later", null);
        if (!received(e -> "A week later".equals(e.optString("event-description")), 150)) {
            throw new AssertionError("no event sent in the new week: " + server.events());
        }

        SecLibNG.getInstance().turnSMAPIONOFF(false, app);
        AnalyticsEtxKt.logCustomEvent(lib, "Tariff", "After opt-out", null);
        assertFalse(received(e -> "After opt-out".equals(e.optString("event-description")), 30));
    }
}

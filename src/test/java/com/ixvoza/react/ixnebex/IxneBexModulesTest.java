package com.ixvoza.react.ixnebex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The IxneBex modules through the host's part (see RnHostTest): each JavaScript call as far as it
 * runs here (what it resolves or rejects, or what it throws). The SDK's config is encrypted and not
 * in this repository, so no SDK core is made; results that React Native returns as native arrays
 * stop at its native bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class IxneBexModulesTest {

    private ReactApplicationContext reactContext;
    private final List<String> settled = new ArrayList<>();

    @Before
    public void startHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        reactContext = new BridgeReactContext(activity.getApplication());
        reactContext.onHostResume(activity);
    }

    private <T extends NativeModule> T module(Class<T> type) {
        for (NativeModule module : new IxneBexPackage().createNativeModules(reactContext)) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError(type + " not in IxneBexPackage");
    }

    private Promise promise(String call) {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> record(call + " " + method.getName() + " " + Arrays.toString(args)));
    }

    private Object record(String result) {
        System.out.println(result);
        settled.add(result);
        return null;
    }

    /** Calls as JavaScript would; what the call throws is what it stops at. */
    private void call(String name, Runnable call) {
        try {
            call.run();
        } catch (Throwable e) {
            // React Native's native bridge fails to load once, and its classes are missing after.
            record(name + " threw " + (e instanceof LinkageError ? "LinkageError" : e.getClass().getSimpleName()));
        }
    }

    @Test
    public void initStopsAtTheMissingConfig() {
        IxneBexContextModule context = module(IxneBexContextModule.class);

        call("initIxnebex", () -> context.initIxnebex("PROD_ENVIRONMENT"));
        call("initIxnebex", () -> context.initIxnebex("TEST_ENVIRONMENT"));
        call("enableDeveloperLogging", () -> context.enableDeveloperLogging(true));

        assertEquals(Arrays.asList("initIxnebex threw InitException", "initIxnebex threw IllegalArgumentException",
                "enableDeveloperLogging threw Exception"), settled);
    }

    @Test
    public void permissionsAreNotGrantedWithoutTheSdk() {
        PermissionsModule permissions = module(PermissionsModule.class);

        call("hasRequiredPermissionsGranted", () -> permissions.hasRequiredPermissionsGranted(promise("hasRequiredPermissionsGranted")));
        call("getUsageAccessState", () -> permissions.getUsageAccessState(promise("getUsageAccessState")));
        call("getRequiredPermissionsNotGranted", () -> permissions.getRequiredPermissionsNotGranted(promise("getRequiredPermissionsNotGranted")));
        // The host sets no permission handler on the package, so the request is denied.
        call("requestMultiple", () -> permissions.requestMultiple(JavaOnlyArray.of("android.permission.READ_PHONE_STATE"), promise("requestMultiple")));

        assertEquals(Arrays.asList("hasRequiredPermissionsGranted resolve [false]", "getUsageAccessState threw NullPointerException",
                "getRequiredPermissionsNotGranted threw LinkageError", "requestMultiple reject [PermissionResult, false]"), settled);
    }

    @Test
    public void requestMultipleGoesToTheHostsPermissionHandler() {
        IxneBexPackage ixneBexPackage = new IxneBexPackage();
        ixneBexPackage.setOnPermissionsRequested((requested, callback) -> callback.invoke(requested.size() == 1));
        PermissionsModule permissions = (PermissionsModule) ixneBexPackage.createNativeModules(reactContext).get(2);

        permissions.requestMultiple(JavaOnlyArray.of("android.permission.READ_PHONE_STATE"), promise("requestMultiple"));

        assertEquals(Arrays.asList("requestMultiple resolve [true]"), settled);
    }

    @Test
    public void startStopsAtTheMissingSdkCoreAndStopResolves() {
        IxneBexContextModule context = module(IxneBexContextModule.class);

        call("start", () -> context.start(promise("start")));
        call("startPersonalized", () -> context.startPersonalized("491721234567", promise("startPersonalized")));
        call("stopPersonalized", () -> context.stopPersonalized(false, promise("stopPersonalized")));
        call("stop", () -> context.stop(promise("stop")));
        call("resetUserId", () -> context.resetUserId(promise("resetUserId")));
        call("isOptedIn", () -> context.isOptedIn(promise("isOptedIn")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("start threw InitException", "startPersonalized threw InitException",
                "stopPersonalized resolve [true]", "stop resolve [true]", "resetUserId reject [error, INACTIVE]",
                "isOptedIn resolve [false]"), settled);
    }

    @Test
    public void speedTestStopsAtTheMissingSdkCoreAndItsHistoryAtTheNativeArray() {
        SpeedTestModule speedTest = module(SpeedTestModule.class);
        SpeedTestHistoryModule history = module(SpeedTestHistoryModule.class);

        call("startSpeedtest", speedTest::startSpeedtest);
        call("getDLResult", () -> speedTest.getDLResult(promise("getDLResult")));
        call("clearSpeedTests", history::clearSpeedTests);
        call("getSpeedTests", () -> history.getSpeedTests(promise("getSpeedTests")));

        assertEquals(Arrays.asList("startSpeedtest threw InitException", "getDLResult resolve [null]",
                "getSpeedTests threw LinkageError"), settled);
    }

    @Test
    public void dataUsageStopsAtTheSdkCoreAndTheSystemStatistics() {
        IxneBexDataModule data = module(IxneBexDataModule.class);

        call("requestTopTenAppsMobile", () -> data.requestTopTenAppsMobile(promise("requestTopTenAppsMobile")));
        call("requestDataUsage", () -> data.requestDataUsage("TIME_FRAME_WEEK", promise("requestDataUsage")));
        call("shouldShowTopApps", () -> data.shouldShowTopApps(promise("shouldShowTopApps")));

        // Top apps need the SDK core; usage over time needs the system's network statistics, which
        // Robolectric does not publish ("netstats").
        assertEquals(Arrays.asList("requestTopTenAppsMobile threw NullPointerException",
                "requestDataUsage threw NullPointerException", "shouldShowTopApps resolve [true]"), settled);
    }
}

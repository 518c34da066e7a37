package com.sellanor.rn.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sellanor.osboldtextchange.BoldTextChangeModule;
import com.facebook.react.uimanager.DisplayMetricsHolder;
import com.facebook.react.uimanager.NativeViewHierarchyManager;
import com.facebook.react.uimanager.UIBlock;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerRegistry;
import com.facebook.react.views.textinput.ReactEditText;
import com.ixvoza.lib.seclibng.SecLib;
import com.ixvoza.lib.seclibng.SecLibNG;
import com.sellanor.preventCopy.PreventCopyTextInputModule;
import com.talmetec.AnalyticsModule;
import com.talmetec.AnalyticsPackage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import boldtextchange.BoldTextChangePackage;
import localstub.SmapiServer;
import preventcopy.PreventCopyActionModeCallback;
import preventcopy.PreventCopyTextInputPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowProcess;

/**
 * The React Native host's part without the JavaScript runtime: a React application context on a
 * resumed activity, the modules of the host's packages, and their methods called as JavaScript
 * would, with a promise that prints what they resolve or reject.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RnHostTest {

    private Activity activity;
    private ReactApplicationContext reactContext;
    private final List<String> settled = new ArrayList<>();

    @Before
    public void startHost() throws Exception {
        SmapiServer.start(); // before the app's start (LazyApplication), which sets up the analytics library
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        reactContext = new BridgeReactContext(activity.getApplication());
        reactContext.onHostResume(activity);
        DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(activity);
    }

    private <T extends NativeModule> T module(ReactPackage reactPackage, Class<T> type) {
        for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError(type + " not in " + reactPackage);
    }

    private Promise promise(String call) {
        return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(), new Class<?>[] {Promise.class},
                (proxy, method, args) -> {
                    String result = call + " " + method.getName() + " " + Arrays.toString(args);
                    System.out.println(result);
                    settled.add(result);
                    return null;
                });
    }

    @Test
    public void exitAppFinishesTheActivityAndEndsTheProcess() {
        module(new ExitAppPackage(), ExitAppModule.class).exitApp();

        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void deviceSettingsOpensTheSettingsScreen() {
        module(new DeviceSettingsPackage(), DeviceSettings.class).open();

        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
    }

    @Test
    public void externalLinkingOpensALinkInTheBrowserAndDropsAMissingOne() {
        ExternalLinking linking = module(new ExternalLinkingPackage(), ExternalLinking.class);

        linking.openExternalWebBrowser("https://www.provider.example/help");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://www.provider.example/help"), started.getData());
        assertTrue(started.getSelector().hasCategory(Intent.CATEGORY_APP_BROWSER));

        // The method has no promise to reject: a missing link is swallowed and opens nothing.
        linking.openExternalWebBrowser(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void boldTextModuleResolvesTheSystemSetting() {
        BoldTextChangeModule bold = module(new BoldTextChangePackage(), BoldTextChangeModule.class);

        // A device reports 0 with bold text off and 300 with it on.
        reactContext.getResources().getConfiguration().fontWeightAdjustment = 0;
        bold.isBoldTextEnabled(promise("isBoldTextEnabled"));
        reactContext.getResources().getConfiguration().fontWeightAdjustment = 300;
        bold.isBoldTextEnabled(promise("isBoldTextEnabled"));

        assertEquals(Arrays.asList("isBoldTextEnabled resolve [false]", "isBoldTextEnabled resolve [true]"), settled);
    }

    @Test
    public void preventCopyModuleGivesTheTextInputAMenuThatNeverOpens() {
        // The host's UI manager, reduced to its view registry: UI blocks run at once on tag 7.
        ReactEditText input = new ReactEditText(activity);
        NativeViewHierarchyManager views = new NativeViewHierarchyManager(new ViewManagerRegistry(new ArrayList<ViewManager>()));
        views.addRootView(7, input);
        UIManagerModule uiManager = new UIManagerModule(reactContext, new ArrayList<ViewManager>(), 0) {
            @Override
            public void addUIBlock(UIBlock block) {
                block.execute(views);
            }
        };
        reactContext = new BridgeReactContext(activity.getApplication()) {
            @Override
            public <T extends NativeModule> T getNativeModule(Class<T> type) {
                return type.cast(uiManager);
            }
        };

        module(new PreventCopyTextInputPackage(), PreventCopyTextInputModule.class).preventCopy(7);

        assertTrue(input.getCustomSelectionActionModeCallback() instanceof PreventCopyActionModeCallback);
    }

    @Test
    // A sandbox of its own (SecLibEventsTest has the one of "localstub"): the app's start sets the analytics library up once a sandbox.
    @Config(instrumentedPackages = {"localstub", "com.talmetec"})
    public void analyticsModuleEventsReachTheAnalyticsLibrary() throws Exception {
        SmapiServer server = SmapiServer.start();
        android.app.Application app = activity.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5eed00c0ffee");
        SecLibNG.getInstance().turnSMAPIONOFF(true, app);
        AnalyticsModule analytics = (AnalyticsModule) new AnalyticsPackage().getModule(AnalyticsModule.NAME, reactContext);

        analytics.logCustomEvent("Tariff", "Clicked on upgrade", null, null, JavaOnlyMap.of("plan", "L", "promo", null), null);
        analytics.logEvent("UIControl", "Login", "Tapped sign-in", null, null, null, null);

        for (int i = 0; i < 150 && server.events().stream().filter(e -> e.optString("event-element").matches("Tariff.*|Login.*")).count() < 2; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            SecLib.getInstance().flush();
            Thread.sleep(100);
        }
        assertTrue(server.events().stream().anyMatch(e -> "UI_CUSTOM".equals(e.optString("event-type")) && e.optString("event-element").startsWith("Tariff")));
        assertTrue(server.events().stream().anyMatch(e -> "UI_CLICKS".equals(e.optString("event-type")) && e.optString("event-element").startsWith("Login")));
    }
}

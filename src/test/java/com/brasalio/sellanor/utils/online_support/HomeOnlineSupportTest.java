package com.brasalio.sellanor.utils.online_support;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen starts the online support with the chat settings of the menu config's item "home":
 * the chat head service gets the item's topic, chat shown; a tap on the chat head opens the chat page. The roaming flag it
 * reads is set by the login's location lookup (VFLoadingBaseScreenPresenter.doHomeRequestsEarly, VfLocationService).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.homechat", shadows = HomeOnlineSupportTest.PlayServices.class) // a fresh app process
public class HomeOnlineSupportTest {

    /** The device has Google Play services (the location lookup needs them). */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void homeStartsTheChatHeadServiceWithTheMenuItemsChat() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true); // the customer allows the chat head over other apps
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION); // and location; location is off (at home: not roaming)
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        // the tiles home holds the tag "home"; the postpaid home opens in its place (as in BeaconsAtLaunchTest)
        FragmentManager screens = ((FragmentActivity) app.front()).getSupportFragmentManager();
        BaseNavigationManager.getInstance().clearAllFragmentManagerStack(screens);
        app.await(() -> screens.findFragmentByTag("home") == null);
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
        AtomicReference<Intent> started = new AtomicReference<>();
        assertTrue(app.await(() -> {
            Intent intent;
            while ((intent = shadowOf(application).getNextStartedService()) != null) {
                if (new ComponentName(application, VfOnlineSupportService.class).equals(intent.getComponent()) && intent.hasExtra("KEY_START")) {
                    started.set(intent);
                }
            }
            return started.get() != null;
        }));
        VfOnlineSupportConfig config = (VfOnlineSupportConfig) started.get().getSerializableExtra("KEY_START");
        assertTrue(config.isChatVisible() && "Rechnung".equals(config.getSelectedTopic()));
        // the system runs the service; a tap on its chat head opens the main view with the chat page
        VfOnlineSupportService service = Robolectric.buildService(VfOnlineSupportService.class, started.get()).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View bubble = windows.getViews().stream().map(w -> (View) w.findViewById(R.id.vgBubble)).filter(v -> v != null).findFirst().get();
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(app.await(() -> windows.getViews().stream().anyMatch(w -> w.findViewById(R.id.chat_listView) != null)));
    }
}

package com.brasalio.sellanor.vf;

import android.content.Context;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertTrue;

/** Push settings: from the settings screen (screen id info) the push row opens the push settings; turning push off there stops the push service. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfpush", shadows = VfInfoPushTest.PlayServices.class) // a fresh app process
public class VfInfoPushTest {

    /** The device has Google Play services (push needs them). */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    public void pushCanBeTurnedOff() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_push) != null));
        app.view(R.id.clickcell_info_push).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("VfInfoPushBaseFragment") && app.view(R.id.btn_info_enable_push) != null));
        assertTrue(UAirship.isFlying() && UAirship.shared().getPushManager().isPushEnabled());
        app.view(R.id.btn_info_enable_push).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> !UAirship.shared().getPushManager().isPushEnabled()));
    }
}

package com.brasalio.sellanor.vf;

import android.Manifest;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Network and service settings: settings, data protection, network and service; switching anonymous network data on is kept in the app's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfnetservice") // a fresh app process
public class VfInfoNetworkServiceTest {

    @Test
    public void anonymousDataSharingIsKept() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CALL_LOG); // the user allowed them
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.Info_OptIn_out_btn) != null));
        app.view(R.id.Info_OptIn_out_btn).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_network_and_service_settings) != null));
        app.view(R.id.clickcell_info_network_and_service_settings).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_enable_non_personal_data_sharing) != null));
        BaseClickCell anonymous = (BaseClickCell) app.view(R.id.clickcell_info_enable_non_personal_data_sharing);
        assertFalse(anonymous.isToggleButtonChecked()); // off for a new user
        anonymous.findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> Boolean.TRUE.equals(VfAppSetting.getAppSetting().getEnableNetPreform()))); // kept in the app's settings
    }
}

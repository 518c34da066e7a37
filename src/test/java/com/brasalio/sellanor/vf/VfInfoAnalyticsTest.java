package com.brasalio.sellanor.vf;

import android.widget.CompoundButton;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Analytics opt-out: settings, data protection, app usage data; the screen shows the usage-data switch and takes a change. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.vfanalytics") // a fresh app process
public class VfInfoAnalyticsTest {

    @Test
    public void usageDataSwitchTakesAChange() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("info").build());
        assertTrue(app.await(() -> app.view(R.id.Info_OptIn_out_btn) != null));
        app.view(R.id.Info_OptIn_out_btn).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.view(R.id.Optin_OnlineAngeboteUsageData_btn) != null));
        app.view(R.id.Optin_OnlineAngeboteUsageData_btn).findViewById(R.id.clickcell_main_rl).performClick();
        assertTrue(app.await(() -> app.shows("VfInfoAnalyticsBaseFragment") && app.view(R.id.performance_cookies_tb) != null));
        boolean before = ((CompoundButton) app.view(R.id.performance_cookies_tb)).isChecked();
        app.view(R.id.performance_cookies_tb).performClick();
        assertTrue(app.await(() -> app.view(R.id.performance_cookies_tb) != null && ((CompoundButton) app.view(R.id.performance_cookies_tb)).isChecked() != before));
    }
}

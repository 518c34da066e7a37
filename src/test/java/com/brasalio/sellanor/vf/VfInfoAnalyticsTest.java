package com.brasalio.sellanor.vf;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Analytics opt-out: settings, data protection, app usage data; the screen shows the usage-data switch with its label
 * (the content config's texts) and takes a change, its subtitle telling the new state. */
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
        assertEquals("Nutzungsdaten", ((TextView) app.view(R.id.tv_info_omniture)).getText().toString());
        assertEquals("Nutzungsdaten senden", ((BaseClickCell) app.view(R.id.clickcell_info_enable_analytics)).getTitle());
        boolean before = ((CompoundButton) app.view(R.id.performance_cookies_tb)).isChecked();
        app.view(R.id.performance_cookies_tb).performClick();
        String state = before ? "Wir werten nicht aus, wie du die App nutzt." : "Wir werten aus, wie du die App nutzt.";
        assertTrue(app.await(() -> app.view(R.id.performance_cookies_tb) != null && ((CompoundButton) app.view(R.id.performance_cookies_tb)).isChecked() != before
                && state.equals(((TextView) app.view(R.id.clickcell_info_enable_analytics).findViewById(R.id.clickcell_subtitle_tv)).getText().toString())));
    }
}

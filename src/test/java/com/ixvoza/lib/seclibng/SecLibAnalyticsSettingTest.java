package com.ixvoza.lib.seclibng;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.CompoundButton;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import localstub.SmapiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the dashboard, the settings' data-protection screen opens its analytics screen; its analytics
 * switch posts the consent (info call) and the app switches the library with it (LibrariesManager,
 * SMAPIHelper): on, the next screen's views reach the stand-in; off, nothing more is sent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the stand-in is up before the app's start
@Config(instrumentedPackages = "com.brasalio.sellanor.start.analyticssetting")
public class SecLibAnalyticsSettingTest {

    private static void open(String screenId) {
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId(screenId).build());
    }

    /** Sets the analytics switch of the shown analytics settings screen as a user taps it. */
    private static void switchAnalytics(StartPath app, boolean on) throws InterruptedException {
        assertTrue(app.await(() -> app.shows("VfInfoAnalyticsBaseFragment") && app.view(R.id.clickcell_info_enable_analytics) != null));
        CompoundButton toggle = ((BaseClickCell) app.view(R.id.clickcell_info_enable_analytics)).getClickCellSwitch();
        if (toggle.isChecked() != on) toggle.performClick();
        assertTrue("analytics " + on, app.await(() -> SecLib.getInstance().getSMAPIStatus() == on));
    }

    @Test
    public void switchingAnalyticsOffStopsSending() throws Exception {
        SmapiServer server = SmapiServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5eed00c0ffee");
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        open("info_data_protection_settings");
        assertTrue(app.await(() -> app.view(R.id.Optin_OnlineAngeboteUsageData_btn) != null));
        app.view(R.id.Optin_OnlineAngeboteUsageData_btn).findViewById(R.id.clickcell_main_rl).performClick();

        switchAnalytics(app, false); // whatever the customer had, the switch is then turned on
        switchAnalytics(app, true);
        int before = server.events().size();
        open("vf_physical_sim_puk");
        assertTrue(server.requests().toString(), app.await(() -> app.shows("PhysicalSIMPukFragment") && server.events().size() > before));

        app.front().onBackPressed();
        switchAnalytics(app, false);
        Thread.sleep(1500); // a flush under way lands
        int sent = server.events().size();
        open("info");
        assertTrue(app.await(() -> app.shows("VfInfoOverviewPhoneFragment")));
        app.await(() -> server.events().size() > sent); // the library would flush within a second
        assertFalse(server.events().size() > sent);
    }
}

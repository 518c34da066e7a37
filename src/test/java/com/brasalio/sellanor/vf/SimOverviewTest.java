package com.brasalio.sellanor.vf;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** From the dashboard, the SIM and eSIM overview (screen id esim) lists the customer's SIM card by the serial number the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.simoverview") // a fresh app process: a sandbox of its own
public class SimOverviewTest {

    @Test
    public void overviewListsTheCustomersSim() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("esim").build());
        assertTrue(app.await(() -> app.shows("SIMsManagementOverviewFragment") && app.text().contains("8949022491721234567")));
    }
}
